// Stand-in for the PRDownloader library (not served here): the queue of its downloads.
package downloader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DownloadQueue {
    private static DownloadQueue instance;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private DownloadQueue() {
    }

    public static void initialize() {
        instance = new DownloadQueue();
    }

    static void execute(Runnable download) {
        instance.executor.execute(download);
    }
}
