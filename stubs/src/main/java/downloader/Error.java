// Stand-in for the PRDownloader library (not served here): why a download failed.
package downloader;

public final class Error {
    public final boolean serverError;
    public final boolean connectionError;
    public final int responseCode;

    public Error(boolean serverError, boolean connectionError, int responseCode) {
        this.serverError = serverError;
        this.connectionError = connectionError;
        this.responseCode = responseCode;
    }
}
