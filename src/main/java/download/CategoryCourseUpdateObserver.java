/*
 * Rx Maybe observer for one step in a chain of database inserts on DownloadFileYoutubeManager.
 * When the upstream Maybe succeeds, it stamps the manager's pending category with this course's id
 * and inserts that category. The insert runs on the IO scheduler and its result goes to a
 * SubCategoryUpdateObserver, which continues with the sub-category. The manager's categoryListItem
 * must be set before onSuccess runs, or Kotlin's uninitialized-property exception is thrown.
 * Errors and empty completion are only logged.
 */
package download;

import android.util.Log;

import app.ui.home.ErrorLogger;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.workmanager.DownloadFileYoutubeManager;

public final class CategoryCourseUpdateObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final CourseListItem courseItem;
    public final DownloadFileYoutubeManager manager;

    @Override
    public void onSuccess(Object obj) {
        // The upstream value is only logged. It is cast to Number, so a non-numeric item would
        // throw ClassCastException.
        long longValue = ((Number) obj).longValue();
        Log.e("TAG, onSuccess: ", String.valueOf(longValue));
        CategoryListItem categoryListItem = this.manager.categoryListItem;
        if (categoryListItem == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("categoryListItem");
            throw null;
        }
        // The course id is set before the insert so that the stored category row carries it.
        categoryListItem.setCourseId(this.courseItem.getCourseId());
        DownloadFileYoutubeManager downloadFileYoutubeManager = this.manager;
        CategoryListItem categoryListItem2 = downloadFileYoutubeManager.categoryListItem;
        if (categoryListItem2 != null) {
            downloadFileYoutubeManager.getDatabase().downloadDao().insertCategory(categoryListItem2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubCategoryUpdateObserver(downloadFileYoutubeManager));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("categoryListItem");
            throw null;
        }
    }

    public CategoryCourseUpdateObserver(DownloadFileYoutubeManager downloadFileYoutubeManager, CourseListItem courseListItem) {
        this.manager = downloadFileYoutubeManager;
        this.courseItem = courseListItem;
    }

    @Override
    public void onComplete() {
        Log.e("TAG, onComplete: ", "Completed");
    }

    @Override
    public void onError(Throwable th) {
        ErrorLogger.logError(th, "e", "TAG, onError: ");
    }
}
