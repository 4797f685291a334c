// Stand-in for the PRDownloader library (not served here): where it keeps the state of paused downloads.
package downloaddb;

public class DownloadRecordStore {
}
