/*
 * Rx Maybe observer for the step after the category insert. On success it logs the emitted number
 * and inserts the manager's pending sub-category on the IO scheduler. The result is delivered on
 * the main thread to a DownloadConsumer. The manager's subCategoryItem must already be set, or
 * Kotlin's uninitialized-property exception is thrown. Completion without a value and errors are
 * only logged.
 */
package download;

import android.util.Log;

import app.ui.home.ErrorLogger;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.workmanager.DownloadFileYoutubeManager;

public final class SubCategoryUpdateObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final DownloadFileYoutubeManager manager;

    @Override
    public void onSuccess(Object obj) {
        long longValue = ((Number) obj).longValue();
        Log.e("TAG, onSuccess: ", String.valueOf(longValue));
        DownloadFileYoutubeManager downloadFileYoutubeManager = this.manager;
        SubCategoryItem subCategoryItem = downloadFileYoutubeManager.subCategoryItem;
        if (subCategoryItem == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("subCategoryItem");
            throw null;
        }
        // Unlike the category step, the sub-category is inserted unchanged, with nothing copied
        // onto it first.
        downloadFileYoutubeManager.getDatabase().downloadDao().insertSubCategory(subCategoryItem).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DownloadConsumer(downloadFileYoutubeManager));
    }

    public SubCategoryUpdateObserver(DownloadFileYoutubeManager downloadFileYoutubeManager) {
        this.manager = downloadFileYoutubeManager;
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
