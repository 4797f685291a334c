/*
 * Final insert step of the file download chain, run after the sub-category insert emits. It builds
 * a storage record from the work manager's fields and inserts it: a Download for PDFs and a
 * DownloadedVideo for anything else. Both records take the display name, the cache-dir file path,
 * the course, category and sub-category ids, and the source URL. If the course or sub-category is
 * missing on the manager, it throws before any insert. Each insert's result goes to an observer
 * that only logs errors and completions.
 */
package download;

import android.util.Log;

import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.workmanager.DownloadFileWorkManager;

import app.data.local.Download;
import app.data.local.DownloadedVideo;
import app.ui.home.ErrorLogger;

public final class FileDownloadRequestObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final DownloadFileWorkManager manager;

    public FileDownloadRequestObserver(DownloadFileWorkManager downloadFileWorkManager) {
        this.manager = downloadFileWorkManager;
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
        // The insert's emitted value is cast to Number and only logged; the record below is built
        // entirely from the manager's fields.
        Number id = (Number) obj;
        Log.e("TAG, onSuccess: ", String.valueOf(id.longValue()));
        DownloadFileWorkManager downloadFileWorkManager = this.manager;
        // PDFs are stored as Download records, everything else as DownloadedVideo records
        if (downloadFileWorkManager.fileType.equals("FILE_TYPE_PDF")) {
            Download download = new Download();
            download.setDisplayName(downloadFileWorkManager.name);
            // The location is cache dir + '/' + outputFileName; for example, cache dir /c and
            // outputFileName a.pdf give /c/a.pdf.
            StringBuilder locationBuilder = new StringBuilder();
            CachePathHelper.appendCacheDir(downloadFileWorkManager.context, locationBuilder, '/');
            locationBuilder.append(downloadFileWorkManager.outputFileName);
            download.setDownloadLocation(locationBuilder.toString());
            CourseListItem courseListItem = downloadFileWorkManager.courseListItem;
            if (courseListItem != null) {
                String courseId = courseListItem.getCourseId();
                // A null course id fails this Kotlin check with a NullPointerException before
                // anything is inserted.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseId, "courseListItem.courseId");
                download.setCourseId(courseId);
                SubCategoryItem subCategoryItem = downloadFileWorkManager.subCategoryItem;
                if (subCategoryItem != null) {
                    String catId = subCategoryItem.getCatId();
                    // catId must be non-null; checkNotNull throws otherwise, so no Download is
                    // inserted without a category id.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(catId);
                    download.setCategoryId(catId);
                    SubCategoryItem subCategoryItem2 = downloadFileWorkManager.subCategoryItem;
                    if (subCategoryItem2 != null) {
                        download.setSubCategoryId(subCategoryItem2.getSubCategoryId());
                        download.setUrl(downloadFileWorkManager.url);
                        // The insert runs on the io scheduler, and its result reaches
                        // WorkFileLoggingObserver on the main thread, which discards the emitted
                        // id.
                        downloadFileWorkManager.getAppDatabase().downloadDao().insertDownload(download).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new WorkFileLoggingObserver());
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subCategoryItem");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subCategoryItem");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseListItem");
            throw null;
        }
        // Non-PDF path: fills the same fields as the PDF branch, plus quality and original URL.
        DownloadedVideo downloadedVideo = new DownloadedVideo();
        downloadedVideo.setDisplayName(downloadFileWorkManager.name);
        StringBuilder locationBuilder2 = new StringBuilder();
        CachePathHelper.appendCacheDir(downloadFileWorkManager.context, locationBuilder2, '/');
        locationBuilder2.append(downloadFileWorkManager.outputFileName);
        downloadedVideo.setDownloadLocation(locationBuilder2.toString());
        CourseListItem courseListItem2 = downloadFileWorkManager.courseListItem;
        if (courseListItem2 != null) {
            String courseId2 = courseListItem2.getCourseId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseId2, "courseListItem.courseId");
            downloadedVideo.setCourseId(courseId2);
            SubCategoryItem subCategoryItem3 = downloadFileWorkManager.subCategoryItem;
            if (subCategoryItem3 != null) {
                String catId2 = subCategoryItem3.getCatId();
                kotlin.jvm.internal.Intrinsics.checkNotNull(catId2);
                downloadedVideo.setCategoryId(catId2);
                SubCategoryItem subCategoryItem4 = downloadFileWorkManager.subCategoryItem;
                if (subCategoryItem4 != null) {
                    downloadedVideo.setSubCategoryId(subCategoryItem4.getSubCategoryId());
                    downloadedVideo.setUrl(downloadFileWorkManager.url);
                    // Both videoQuality and originalUrl are filled from videoId, so the two fields
                    // hold the same value.
                    downloadedVideo.setVideoQuality(downloadFileWorkManager.videoId);
                    downloadedVideo.setOriginalUrl(downloadFileWorkManager.videoId);
                    // WorkFileSilentObserver behaves like the PDF branch's observer: it logs
                    // errors and empty completion and drops the id.
                    downloadFileWorkManager.getAppDatabase().downloadDao().insertDownloadedVideo(downloadedVideo).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new WorkFileSilentObserver());
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subCategoryItem");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subCategoryItem");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseListItem");
        throw null;
    }
}
