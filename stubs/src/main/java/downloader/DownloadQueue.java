// Stand-in for the PRDownloader library (not served here): the queue of its downloads.
package downloader;

public final class DownloadQueue {
    private static DownloadQueue instance;

    private DownloadQueue() {
    }

    public static void initialize() {
        instance = new DownloadQueue();
    }
}
