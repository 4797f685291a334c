// Stand-in for the PRDownloader library (not served here): the result of a download.
package downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
