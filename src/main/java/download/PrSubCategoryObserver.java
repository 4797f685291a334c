/*
 * PR chain step run when the category insert emits. It inserts the manager's sub-category and
 * passes the result, on the main thread, to PrDownloadRequestObserver. An unset sub-category
 * throws before inserting; errors and empty completions are only logged.
 */
package download;

import android.util.Log;

import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.workmanager.DownloadFilePRManager;

import app.ui.home.ErrorLogger;

public final class PrSubCategoryObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final DownloadFilePRManager manager;

    public PrSubCategoryObserver(DownloadFilePRManager prManager) {
        this.manager = prManager;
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
        // The emitted insert result is only logged.
        Log.e("TAG, onSuccess: ", String.valueOf(id.longValue()));
        DownloadFilePRManager downloadFilePRManager = this.manager;
        SubCategoryItem subCategoryItem = downloadFilePRManager.subCategoryItem;
        // Null means the manager never set the sub-category; the intrinsic throws
        // UninitializedPropertyAccessException, and no insert happens.
        if (subCategoryItem == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subCategoryItem");
            throw null;
        }
        // Once the sub-category is stored, store the download record itself
        downloadFilePRManager.getAppDatabase().downloadDao().insertSubCategory(subCategoryItem).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PrDownloadRequestObserver(downloadFilePRManager));
    }
}
