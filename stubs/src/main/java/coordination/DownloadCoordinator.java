// Stand-in for the Fetch2 download library (not served here): the running downloads of a namespace.
package coordination;

public class DownloadCoordinator {
    public final String namespace;

    public DownloadCoordinator(String namespace) {
        this.namespace = namespace;
    }
}
