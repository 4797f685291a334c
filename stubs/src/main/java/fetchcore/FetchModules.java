// Stand-in for the Fetch2 download library (not served here): the parts built once for each namespace.
package fetchcore;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import coordination.DownloadCoordinator;
import core.NamespaceHandler;
import fetch.FetchConfig;
import fetchdb.DatabaseWrapper;
import fetchprovider.DownloadSource;
import fetchstate.StateUpdater;
import fetchutil.ReferenceCounter;

public final class FetchModules {
    public static final FetchModules INSTANCE = new FetchModules();
    public static final Object LOCK = new Object();
    public static final Map<String, Holder> holders = new HashMap<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FetchModules() {
    }

    public static class Holder {
        public final ReferenceCounter counter;
        public final DatabaseWrapper database;
        public final DownloadSource downloadSource;
        public final NamespaceHandler namespaceHandler;
        public final Handler handler;
        public final DownloadCoordinator coordinator;
        public final ListenerHub listenerHub;
        public final StateUpdater stateUpdater;

        public Holder(ReferenceCounter counter, DatabaseWrapper database, DownloadSource downloadSource,
                      NamespaceHandler namespaceHandler, Handler handler, DownloadCoordinator coordinator,
                      ListenerHub listenerHub, StateUpdater stateUpdater) {
            this.counter = counter;
            this.database = database;
            this.downloadSource = downloadSource;
            this.namespaceHandler = namespaceHandler;
            this.handler = handler;
            this.coordinator = coordinator;
            this.listenerHub = listenerHub;
            this.stateUpdater = stateUpdater;
        }
    }

    public static class Modules {
        public final FetchConfig config;
        public final ReferenceCounter counter;
        public final DatabaseWrapper database;
        public final Handler handler;
        public final ListenerHub listenerHub;
        public final RequestHandler requestHandler = new RequestHandler();
        public final StateUpdater stateUpdater = new StateUpdater();

        /**
         * The stub drops downloadSource, namespaceHandler and coordinator, and makes its own empty
         * RequestHandler and StateUpdater, while the library's modules keep and use these parts.
         */
        public Modules(FetchConfig config, ReferenceCounter counter, DatabaseWrapper database,
                       DownloadSource downloadSource, NamespaceHandler namespaceHandler, Handler handler,
                       DownloadCoordinator coordinator, ListenerHub listenerHub) {
            this.config = config;
            this.counter = counter;
            this.database = database;
            this.handler = handler;
            this.listenerHub = listenerHub;
        }
    }
}
