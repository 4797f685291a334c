// Stand-in for the Fetch2 download library (not served here): its default parts.
package fetchdefaults;

import fetch.RequestDefaults;
import fetch.SortOrder;
import fetchutil.DownloadClient;
import fetchutil.LogOutput;
import fetchutil.ServerDownloadClient;
import fetchutil.TaggedLog;

public final class FetchDefaults {
    /**
     * An empty stub client; the library's default downloads over HttpURLConnection.
     */
    public static final DownloadClient downloadClient = new DownloadClient();
    public static final RequestDefaults requestDefaults = new RequestDefaults();
    public static final LogOutput logOutput = new TaggedLog();
    public static final ServerDownloadClient serverDownloadClient = new ServerDownloadClient();
    public static final SortOrder sortOrder = SortOrder.ASC;

    private FetchDefaults() {
    }
}
