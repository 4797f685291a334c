/*
 * Video chain step run when the category insert emits. It inserts the manager's sub-category and
 * passes the outcome to VideoDownloadRequestObserver on the main thread. An unset sub-category
 * throws before the insert; errors and empty completions are logged and end the chain.
 */
package download;

import android.util.Log;

import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.workmanager.DownloadFileVideoManager;

import app.ui.home.ErrorLogger;

public final class VideoSubCategoryObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final DownloadFileVideoManager manager;

    public VideoSubCategoryObserver(DownloadFileVideoManager downloadFileVideoManager) {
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
        // The emitted value is only logged; the next step reads everything from the shared manager
        // instead.
        Log.e("TAG, onSuccess: ", String.valueOf(id.longValue()));
        DownloadFileVideoManager downloadFileVideoManager = this.manager;
        SubCategoryItem subCategoryItem = downloadFileVideoManager.subCategoryItem;
        // Null means the manager's sub-category was never set; the intrinsic throws
        // UninitializedPropertyAccessException.
        if (subCategoryItem == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subCategoryItem");
            throw null;
        }
        // Once the sub-category is stored, store the downloaded video record
        downloadFileVideoManager.getAppDatabase().downloadDao().insertSubCategory(subCategoryItem).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new VideoDownloadRequestObserver(downloadFileVideoManager));
    }
}
