// Stand-in for the Fetch2 download library (not served here): the events of downloads, on the main thread.
package fetch;

import java.util.List;

import fetchcore.DownloadBlock;

public interface FetchListener {
    void onAdded(Download download);

    void onQueued(Download download, boolean waitingOnNetwork);

    void onWaitingNetwork(Download download);

    void onStarted(Download download, List<DownloadBlock> downloadBlocks, int totalBlocks);

    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    void onPaused(Download download);

    void onResumed(Download download);

    void onCancelled(Download download);

    void onRemoved(Download download);

}
