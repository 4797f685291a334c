// Stand-in for the PRDownloader library (not served here): bytes done so far.
package downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
