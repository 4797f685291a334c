// Stand-in for the Fetch2 download library (not served here): one part of a download (the stand-in downloads in one part).
package fetchcore;

public interface DownloadBlock {
}
