// Stand-in for the Fetch2 download library (not served here): the download manager of one namespace.
package fetchcore;

import android.os.Handler;

import fetch.FetchConfig;
import fetch.Fetcher;
import fetchdb.DatabaseWrapper;
import fetchutil.LogOutput;
import fetchutil.ReferenceCounter;

public class DefaultFetcher implements Fetcher {
    public final String namespace;
    public final FetchConfig config;
    public final Handler handler;

    public DefaultFetcher(String namespace, FetchConfig config, ReferenceCounter counter, Handler handler,
                          RequestHandler requestHandler, LogOutput logOutput, ListenerHub listenerHub,
                          DatabaseWrapper database) {
        this.namespace = namespace;
        this.config = config;
        this.handler = handler;
    }
}
