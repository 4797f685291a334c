// Stand-in for the Fetch2 download library (not served here): the download manager of one namespace.
// Requests are downloaded with a plain HttpURLConnection on a pool of config.concurrentLimit threads;
// the events go to the listeners through the given (main-thread) handler, progress at most every
// config.progressInterval milliseconds.
package fetchcore;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import fetch.Download;
import fetch.Error;
import fetch.FetchConfig;
import fetch.FetchListener;
import fetch.Fetcher;
import fetch.Request;
import fetchdb.DatabaseWrapper;
import fetchutil.LogOutput;
import fetchutil.ReferenceCounter;

public class DefaultFetcher implements Fetcher {
    public final String namespace;
    public final FetchConfig config;
    public final Handler handler;
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Integer> cancelled = ConcurrentHashMap.newKeySet();
    private final ExecutorService pool;

    public DefaultFetcher(String namespace, FetchConfig config, ReferenceCounter counter, Handler handler,
                          RequestHandler requestHandler, LogOutput logOutput, ListenerHub listenerHub,
                          DatabaseWrapper database) {
        // The stub ignores the counter, request handler, log output, listener hub and database. It
        // keeps no download in a database, unlike the library, which stores its downloads.
        this.namespace = namespace;
        this.config = config;
        this.handler = handler;
        this.pool = Executors.newFixedThreadPool(Math.max(1, config.concurrentLimit));
    }

    @Override
    public Fetcher enqueue(Request request, Func<Request> func, Func<Error> func2) {
        cancelled.remove(request.id);
        Download download = new Download(request);
        pool.execute(() -> run(download));
        handler.post(() -> {
            for (FetchListener listener : listeners) {
                listener.onAdded(download);
                listener.onQueued(download, false);
            }
            // Only func is ever called. The stub never calls func2, which the library calls when a
            // request cannot be queued, and it ignores the request's priority and network type.
            if (func != null) {
                func.call(request);
            }
        });
        return this;
    }

    @Override
    public Fetcher addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Fetcher removeListener(FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @Override
    public Fetcher cancel(int id) {
        cancelled.add(id);
        return this;
    }

    private void run(Download download) {
        long started = System.currentTimeMillis();
        long lastReport = 0;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(download.request.url).openConnection();
            if (conn.getResponseCode() / 100 != 2) {
                conn.disconnect();
                fail(download, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + conn.getResponseCode()));
                return;
            }
            download.total = conn.getContentLengthLong();
            handler.post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onStarted(download, Collections.emptyList(), 1);
                }
            });
            File file = new File(download.request.file);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    if (cancelled.remove(download.getId())) {
                        handler.post(() -> {
                            for (FetchListener listener : listeners) {
                                listener.onCancelled(download);
                            }
                        });
                        return;
                    }
                    out.write(buffer, 0, count);
                    download.downloaded += count;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= config.progressInterval) {
                        lastReport = now;
                        progress(download, started, now);
                    }
                }
            }
            if (download.total < 0) {
                download.total = download.downloaded;
            }
            progress(download, started, System.currentTimeMillis());
            handler.post(() -> {
                for (FetchListener listener : listeners) {
                    listener.onCompleted(download);
                }
            });
        } catch (IOException e) {
            // Every I/O failure is reported as CONNECTION_TIMED_OUT in this stub, while the
            // library picks the error from the kind of failure.
            fail(download, Error.CONNECTION_TIMED_OUT, e);
        }
    }

    private void progress(Download download, long started, long now) {
        long elapsed = Math.max(1, now - started);
        long speed = download.downloaded * 1000 / elapsed;
        long left = download.total > 0 ? download.total - download.downloaded : -1;
        long eta = left >= 0 && speed > 0 ? left * 1000 / speed : -1;
        handler.post(() -> {
            for (FetchListener listener : listeners) {
                listener.onProgress(download, eta, speed);
            }
        });
    }

    private void fail(Download download, Error error, Throwable throwable) {
        download.error = error;
        handler.post(() -> {
            for (FetchListener listener : listeners) {
                listener.onError(download, error, throwable);
            }
        });
    }
}
