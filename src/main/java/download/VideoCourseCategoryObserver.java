/*
 * Video-manager variant of the course-category step. When a preceding database Maybe emits, it
 * sets the manager's category course id from the course given at construction and inserts the
 * category. It then continues with VideoSubCategoryObserver on the main thread. Errors and empty
 * completions are logged and stop the chain.
 */
package download;

import android.util.Log;

import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.workmanager.DownloadFileVideoManager;

import app.ui.home.ErrorLogger;

public final class VideoCourseCategoryObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final DownloadFileVideoManager manager;
    public final CourseListItem courseListItem;

    public VideoCourseCategoryObserver(DownloadFileVideoManager downloadFileVideoManager, CourseListItem courseListItem) {
        this.manager = downloadFileVideoManager;
        this.courseListItem = courseListItem;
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
        // The manager's category field is read twice; each read is null-checked, and a null throws
        // UninitializedPropertyAccessException naming categoryListItem.
        CategoryListItem categoryListItem = this.manager.categoryListItem;
        if (categoryListItem != null) {
            categoryListItem.setCourseId(this.courseListItem.getCourseId());
            DownloadFileVideoManager downloadFileVideoManager = this.manager;
            CategoryListItem categoryListItem2 = downloadFileVideoManager.categoryListItem;
            if (categoryListItem2 != null) {
                // The insert runs on io, with delivery on the main thread; the later video steps
                // also observe on the main thread.
                downloadFileVideoManager.getAppDatabase().downloadDao().insertCategory(categoryListItem2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new VideoSubCategoryObserver(downloadFileVideoManager));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("categoryListItem");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("categoryListItem");
            throw null;
        }
    }
}
