// Stand-in for the Fetch2 download library (not served here): hands download events to listeners on the main thread.
package fetchcore;

import android.os.Handler;

import core.NamespaceHandler;
import fetchprovider.DownloadSource;

public class ListenerHub {
    public final Handler mainHandler;

    public ListenerHub(String namespace, NamespaceHandler namespaceHandler, DownloadSource downloadSource,
                       Handler mainHandler) {
        this.mainHandler = mainHandler;
    }
}
