package download;

import android.util.Log;

import app.data.local.DownloadedVideo;
import com.ralverix.app.workmanager.DownloadFileYoutubeManager;

import io.reactivex.functions.Consumer;

/**
 * Last step of the YouTube download's insert chain: once the subcategory is stored, stores the
 * downloaded video (found by its video id as original url) and hands on to
 * DownloadCompleteObserver, which posts the completion notification.
 */
public final class DownloadConsumer implements Consumer<Object> {
    public final DownloadFileYoutubeManager manager;

    public DownloadConsumer(DownloadFileYoutubeManager downloadFileYoutubeManager) {
        this.manager = downloadFileYoutubeManager;
    }

    @Override
    public void accept(Object obj) {
        Log.e("TAG, onSuccess: ", String.valueOf(obj));
        DownloadFileYoutubeManager manager = this.manager;
        DownloadedVideo downloadedVideo = new DownloadedVideo();
        downloadedVideo.setDisplayName(manager.downloadName);
        downloadedVideo.setDownloadLocation(manager.context.getCacheDir() + "/" + manager.fileName);
        downloadedVideo.setCourseId(manager.courseListItem.getCourseId());
        downloadedVideo.setCategoryId(manager.subCategoryItem.getCatId());
        downloadedVideo.setSubCategoryId(manager.subCategoryItem.getSubCategoryId());
        downloadedVideo.setUrl(manager.inputUrl);
        downloadedVideo.setVideoQuality(manager.videoQuality);
        downloadedVideo.setOriginalUrl(manager.videoFormatItem.getVideoId());
        downloadedVideo.setThumbnail(manager.thumbnailUrl);
        manager.getDatabase().downloadDao().insertDownloadedVideo(downloadedVideo).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DownloadCompleteObserver(manager));
    }
}
