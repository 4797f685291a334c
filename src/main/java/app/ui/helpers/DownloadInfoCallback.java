/*
 * RxJava single observer for a database lookup of downloads. An error is recorded in Crashlytics
 * and logged, a non-empty result list is handed to a CallbackRunnable on the UI thread, and an
 * empty list does nothing.
 */
package app.ui.helpers;

import android.app.Activity;
import android.util.Log;

import java.util.List;

public final class DownloadInfoCallback extends io.reactivex.observers.DisposableSingleObserver<Object> {
    public final DownloadVideoFragment fragment;

    public DownloadInfoCallback(DownloadVideoFragment downloadVideoFragment) {
        this.fragment = downloadVideoFragment;
    }

    @Override
    public void onError(Throwable e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        Log.e("TAG", kotlin.jvm.internal.Intrinsics.stringPlus("onError: ", e.getLocalizedMessage()));
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "t");
        if (!list.isEmpty()) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the result arrives.
            Activity activity = this.fragment.requireActivity();
            DownloadVideoFragment downloadVideoFragment = this.fragment;
            activity.runOnUiThread(new CallbackRunnable(list, null, downloadVideoFragment));
        }
    }
}
