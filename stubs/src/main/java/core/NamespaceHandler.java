// Stand-in for the Fetch2 download library (not served here): the listeners of a namespace.
package core;

import fetchprovider.DownloadSource;

public class NamespaceHandler {
    public final String namespace;

    public NamespaceHandler(String namespace, DownloadSource downloadSource) {
        this.namespace = namespace;
    }
}
