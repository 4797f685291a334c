// Stand-in for the PRDownloader library (not served here): its shared settings.
package downloader;

import downloaddb.DownloadRecordStore;
import http.BasicHttpClient;

public final class DownloaderSettings {
    public static final DownloaderSettings INSTANCE = new DownloaderSettings();
    public int readTimeout;
    public int connectTimeout;
    public String userAgent;
    public BasicHttpClient httpClient;
    public DownloadRecordStore recordStore;

    private DownloaderSettings() {
    }
}
