/*
 * Terminal Maybe observer that logs errors and empty completion and discards a successful value
 * after casting it to Number.
 */
package download;

import android.util.Log;

import app.ui.home.ErrorLogger;

public final class LoggingObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    @Override
    public void onError(Throwable th) {
        ErrorLogger.logError(th, "e", "TAG , onError: ");
    }

    @Override
    public void onComplete() {
        Log.e("TAG, onComplete: ", "");
    }

    @Override
    public void onSuccess(Object obj) {
        ((Number) obj).longValue();
    }
}
