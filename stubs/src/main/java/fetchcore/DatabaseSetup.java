// Stand-in for the Fetch2 download library (not served here): the database name of a namespace.
package fetchcore;

public class DatabaseSetup {
    public final String namespace;

    public DatabaseSetup(String namespace) {
        this.namespace = namespace;
    }
}
