// Stand-in for the PRDownloader library (not served here): one download, run on the queue with the
// shared settings' HTTP client; progress and the result are reported on the main thread.
package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class DownloadRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final String url;
    public final String dirPath;
    public final String fileName;
    private OnProgressListener progressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** The builder's build(): the request itself. */
    public DownloadRequest build() {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
        return this;
    }

    /**
     * Returns nothing in this stub, while PRDownloader's start returns the download's id. This
     * stub also cannot pause, resume or cancel a request, which the library can.
     */
    public void start(OnDownloadListener listener) {
        DownloadQueue.execute(() -> {
            try {
                HttpURLConnection conn = DownloaderSettings.INSTANCE.httpClient.connect(url);
                if (conn.getResponseCode() / 100 != 2) {
                    Error error = new Error(true, false, conn.getResponseCode());
                    MAIN.post(() -> listener.onError(error));
                    return;
                }
                long total = conn.getContentLengthLong();
                File dir = new File(dirPath);
                dir.mkdirs();
                long done = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                        done += count;
                        Progress progress = new Progress(done, total);
                        if (progressListener != null) {
                            MAIN.post(() -> progressListener.onProgress(progress));
                        }
                    }
                }
                MAIN.post(listener::onDownloadComplete);
            } catch (IOException e) {
                Error error = new Error(false, true, 0);
                MAIN.post(() -> listener.onError(error));
            }
        });
    }
}
