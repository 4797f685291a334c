// Stand-in for the Fetch2 download library (not served here): the settings of one download namespace.
package fetch;

import android.content.Context;

import fetchutil.DownloadClient;
import fetchutil.LogOutput;
import fetchutil.ServerDownloadClient;
import fetchutil.TempStorageResolver;

public class FetchConfig {
    public final Context context;
    public final String namespace;
    public final int concurrentLimit;
    public final long progressInterval;
    public final DownloadClient downloadClient;
    public final NetworkMode networkMode;
    public final LogOutput logOutput;
    public final TempStorageResolver storageResolver;

    public FetchConfig(Context context, String namespace, int concurrentLimit, long progressInterval,
                       boolean loggingEnabled, DownloadClient downloadClient, NetworkMode networkMode,
                       LogOutput logOutput, boolean autoStart, boolean retryOnNetworkGain,
                       ServerDownloadClient serverDownloadClient, boolean md5Check, boolean fileExistChecks,
                       TempStorageResolver storageResolver, Object notificationManager, Object fileServerMd5,
                       Object backgroundHandler, SortOrder sortOrder, Object prioritySort, long activeDownloadsCheck,
                       boolean createFileOnEnqueue, int maxAutoRetry, boolean preAllocate, Object internetCheckUrl,
                       Object handlerWrapper) {
        // Only these eight settings are kept. The stub drops the rest, such as logging, auto
        // start, retries on network gain, MD5 checks, auto retry count and pre-allocation, which
        // the library keeps and acts on.
        this.context = context;
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
        this.progressInterval = progressInterval;
        this.downloadClient = downloadClient;
        this.networkMode = networkMode;
        this.logOutput = logOutput;
        this.storageResolver = storageResolver;
    }
}
