// Stand-in for the Fetch2 download library (not served here): why a download failed.
package fetch;

public enum Error {
    NONE(-1), UNKNOWN(0), REQUEST_NOT_SUCCESSFUL(1), FILE_NOT_CREATED(2), CONNECTION_TIMED_OUT(3);

    public final int value;
    public Throwable throwable;

    Error(int value) {
        this.value = value;
    }
}
