// Stand-in for the Fetch2 download library (not served here): the state of one running or finished download.
package fetch;

public class Download {
    public final Request request;
    public volatile long downloaded;
    public volatile long total = -1;
    public volatile Error error = Error.NONE;

    public Download(Request request) {
        this.request = request;
    }

    public int getId() {
        return request.id;
    }

    public String getFile() {
        return request.file;
    }

    /** Percent done, or -1 while the size is unknown. */
    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }
}
