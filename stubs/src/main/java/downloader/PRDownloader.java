// Stand-in for the PRDownloader library (not served here): where a download is asked for.
package downloader;

public final class PRDownloader {
    private PRDownloader() {
    }

    /** A request for url, saved as dirPath/fileName; start() runs it. */
    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
