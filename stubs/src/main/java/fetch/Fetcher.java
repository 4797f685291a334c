// Stand-in for the Fetch2 download library (not served here): the download manager the app holds.
package fetch;

import fetchcore.Func;

public interface Fetcher {
    /** Queues the request; func gets it back once queued, func2 gets the error if it cannot be. */
    Fetcher enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetcher addListener(FetchListener listener);

    Fetcher removeListener(FetchListener listener);

    /** Stops the download of that request id; the listeners get onCancelled. */
    Fetcher cancel(int id);
}
