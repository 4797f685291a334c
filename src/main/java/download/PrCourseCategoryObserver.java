/*
 * PR-manager variant of the course-category step. After a database Maybe emits, it copies this
 * observer's course id onto the manager's category, inserts that category and continues with
 * PrSubCategoryObserver. Unlike the file variant, the insert result is observed on the main
 * thread. Errors and empty completions are logged and end the chain.
 */
package download;

import android.util.Log;

import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.workmanager.DownloadFilePRManager;

import app.ui.home.ErrorLogger;

public final class PrCourseCategoryObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final DownloadFilePRManager manager;
    public final CourseListItem courseListItem;

    public PrCourseCategoryObserver(DownloadFilePRManager downloadFilePRManager, CourseListItem courseListItem) {
        this.manager = downloadFilePRManager;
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
        // The emitted value is only logged; the course id comes from the courseListItem passed to
        // the constructor, not from this value.
        Log.e("TAG, onSuccess: ", String.valueOf(id.longValue()));
        CategoryListItem categoryListItem = this.manager.categoryListItem;
        if (categoryListItem != null) {
            // This mutates the shared category object on the manager, so the inserted category
            // carries this course id.
            categoryListItem.setCourseId(this.courseListItem.getCourseId());
            DownloadFilePRManager downloadFilePRManager = this.manager;
            CategoryListItem categoryListItem2 = downloadFilePRManager.categoryListItem;
            if (categoryListItem2 != null) {
                downloadFilePRManager.getAppDatabase().downloadDao().insertCategory(categoryListItem2).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PrSubCategoryObserver(downloadFilePRManager));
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
