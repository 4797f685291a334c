/*
 * Records a file finished by PRDownloader in the local database once the preceding Maybe succeeds.
 * onSuccess builds one stored path from the manager's context and outputFileName, then inserts
 * either a Download row or a DownloadedVideo row, depending on fileType. Both kinds of row take
 * their course, category and sub-category ids from the manager's courseListItem and
 * subCategoryItem. The insert runs on the io scheduler and reports to a LogOnlyObserver on the
 * main thread, so nothing here waits for its result. A failure of the preceding step goes to
 * ErrorLogger.
 */
package download;

import android.util.Log;

import com.ralverix.app.workmanager.DownloadFilePRManager;

import app.data.local.Download;
import app.data.local.DownloadedVideo;
import app.ui.home.ErrorLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableMaybeObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs after the sub-category insert of the PRDownloader chain. Saves the file's row: a Download
 * for a PDF, a DownloadedVideo otherwise, as FileDownloadRequestObserver does.
 */
public final class PrDownloadRequestObserver extends DisposableMaybeObserver<Object> {
    public final DownloadFilePRManager manager;

    public PrDownloadRequestObserver(DownloadFilePRManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Throwable th) {
        ErrorLogger.logError(th, "e", "TAG, onError: ");
    }

    @Override
    public void onComplete() {
        Log.e("TAG, onComplete: ", "Completed");
    }

    @Override
    public void onSuccess(Object obj) {
        StringBuilder location = new StringBuilder();
        // CachePathHelper.appendCacheDir writes into the builder with '/' as its separator
        // argument, and the file name goes last, so both branches store the same location.
        CachePathHelper.appendCacheDir(manager.context, location, '/');
        location.append(manager.outputFileName);
        // The PDF branch returns early, so a PDF gets only a Download row and never a
        // DownloadedVideo row as well.
        if (manager.fileType.equals("FILE_TYPE_PDF")) {
            Download download = new Download();
            download.setDisplayName(manager.name);
            download.setDownloadLocation(location.toString());
            download.setCourseId(manager.courseListItem.getCourseId());
            download.setCategoryId(manager.subCategoryItem.getCatId());
            download.setSubCategoryId(manager.subCategoryItem.getSubCategoryId());
            download.setUrl(manager.url);
            manager.getAppDatabase().downloadDao().insertDownload(download).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new LogOnlyObserver());
            return;
        }
        DownloadedVideo video = new DownloadedVideo();
        video.setDisplayName(manager.name);
        video.setDownloadLocation(location.toString());
        video.setCourseId(manager.courseListItem.getCourseId());
        video.setCategoryId(manager.subCategoryItem.getCatId());
        video.setSubCategoryId(manager.subCategoryItem.getSubCategoryId());
        video.setUrl(manager.url);
        // Only video rows keep the source's videoId as originalUrl.
        video.setOriginalUrl(manager.videoId);
        manager.getAppDatabase().downloadDao().insertDownloadedVideo(video).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LogOnlyObserver());
    }
}
