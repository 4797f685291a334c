/*
 * Video chain step run after the sub-category insert emits. It builds a DownloadedVideo from the
 * video work manager's fields, inserts it, and hands the result to VideoDownloadCompleteObserver
 * on the main thread. The record gets the download name, a cache-dir path built from the name and
 * the format extension, the course, category and sub-category ids, the input URL, the quality, the
 * format's video id as original URL, and the thumbnail. If the format, course or sub-category is
 * unset on the manager, it throws before the insert.
 */
package download;

import android.util.Log;

import com.ralverix.app.data.model.VideoFormat;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.workmanager.DownloadFileVideoManager;

import app.data.local.DownloadedVideo;
import app.ui.home.ErrorLogger;

public final class VideoDownloadRequestObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final DownloadFileVideoManager manager;

    public VideoDownloadRequestObserver(DownloadFileVideoManager downloadFileVideoManager) {
        this.manager = downloadFileVideoManager;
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
        Number id = (Number) obj;
        Log.e("TAG, onSuccess: ", String.valueOf(id.longValue()));
        DownloadFileVideoManager downloadFileVideoManager = this.manager;
        DownloadedVideo downloadedVideo = new DownloadedVideo();
        downloadedVideo.setDisplayName(downloadFileVideoManager.downloadName);
        // The path is cache dir, '/', downloadName and getExt(), with nothing added between the
        // last two; for example, cache dir /c, name L and extension X give /c/LX.
        StringBuilder locationBuilder = new StringBuilder();
        CachePathHelper.appendCacheDir(downloadFileVideoManager.context, locationBuilder, '/');
        locationBuilder.append(downloadFileVideoManager.downloadName);
        // videoFormatItem is needed first for the extension and later for the original URL; a null
        // throws at the first use.
        VideoFormat videoFormat = downloadFileVideoManager.videoFormatItem;
        if (videoFormat != null) {
            locationBuilder.append(videoFormat.getExt());
            downloadedVideo.setDownloadLocation(locationBuilder.toString());
            CourseListItem courseListItem = downloadFileVideoManager.courseListItem;
            if (courseListItem != null) {
                String courseId = courseListItem.getCourseId();
                // A null course id fails this check and aborts before the record is inserted.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseId, "courseListItem.courseId");
                downloadedVideo.setCourseId(courseId);
                SubCategoryItem subCategoryItem = downloadFileVideoManager.subCategoryItem;
                if (subCategoryItem != null) {
                    String catId = subCategoryItem.getCatId();
                    // The category id must be present; a null throws here.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(catId);
                    downloadedVideo.setCategoryId(catId);
                    SubCategoryItem subCategoryItem2 = downloadFileVideoManager.subCategoryItem;
                    if (subCategoryItem2 != null) {
                        downloadedVideo.setSubCategoryId(subCategoryItem2.getSubCategoryId());
                        downloadedVideo.setUrl(downloadFileVideoManager.inputUrl);
                        downloadedVideo.setVideoQuality(downloadFileVideoManager.videoQuality);
                        VideoFormat videoFormat2 = downloadFileVideoManager.videoFormatItem;
                        if (videoFormat2 != null) {
                            // The format's video id goes into originalUrl; the same id later names
                            // the unique work cancelled on completion.
                            downloadedVideo.setOriginalUrl(videoFormat2.getVideoId());
                            downloadedVideo.setThumbnail(downloadFileVideoManager.thumbnailUrl);
                            // The insert runs on io, and its result arrives on the main thread,
                            // where the completion observer posts the notification.
                            downloadFileVideoManager.getAppDatabase().downloadDao().insertDownloadedVideo(downloadedVideo).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new VideoDownloadCompleteObserver(downloadFileVideoManager));
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoFormatItem");
                        throw null;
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
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoFormatItem");
        throw null;
    }
}
