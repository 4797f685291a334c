/*
 * Rx Maybe observer for results whose failures only need reporting. It logs completion and errors,
 * and casts a success value to Number without using it.
 */
package download;

import android.util.Log;

import app.ui.home.ErrorLogger;

public final class LogOnlyObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    @Override
    public void onComplete() {
        Log.e("TAG, onComplete: ", "");
    }

    @Override
    public void onError(Throwable th) {
        ErrorLogger.logError(th, "e", "TAG , onError: ");
    }

    @Override
    public void onSuccess(Object obj) {
        long longValue = ((Number) obj).longValue();
    }
}
