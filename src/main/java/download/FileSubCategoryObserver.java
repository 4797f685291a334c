/*
 * Middle step of the file download chain. When the category insert emits, it inserts the work
 * manager's sub-category and passes the outcome to FileDownloadRequestObserver, which writes the
 * download record. An unset sub-category throws before the insert; errors and empty completions
 * are only logged.
 */
package download;

import android.util.Log;

import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.workmanager.DownloadFileWorkManager;

import app.ui.home.ErrorLogger;

public final class FileSubCategoryObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final DownloadFileWorkManager manager;

    public FileSubCategoryObserver(DownloadFileWorkManager downloadFileWorkManager) {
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
        Number id = (Number) obj;
        Log.e("TAG, onSuccess: ", String.valueOf(id.longValue()));
        DownloadFileWorkManager downloadFileWorkManager = this.manager;
        SubCategoryItem subCategoryItem = downloadFileWorkManager.subCategoryItem;
        if (subCategoryItem == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subCategoryItem");
            throw null;
        }
        // Subscribed on io with no observeOn, so the next step runs off the main thread, on the
        // insert's emitting thread.
        downloadFileWorkManager.getAppDatabase().downloadDao().insertSubCategory(subCategoryItem).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new FileDownloadRequestObserver(downloadFileWorkManager));
    }
}
