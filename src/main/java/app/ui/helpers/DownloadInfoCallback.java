package app.ui.helpers;

import android.app.Activity;
import android.util.Log;

import java.util.List;

/**
 * Receives the download records for one url. Errors are reported and logged but never shown to the
 * user.
 */
public final class DownloadInfoCallback extends re.d_2 {
    public final DownloadVideoFragment fragment;

    public DownloadInfoCallback(DownloadVideoFragment downloadVideoFragment) {
        this.fragment = downloadVideoFragment;
    }

    @Override
    public void onError(Throwable e) {
        ma.b_2.e(e, "e");
        e9.f_2.a().b(e);
        Log.e("TAG", ma.b_2.j("onError: ", e.getLocalizedMessage()));
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        ma.b_2.e(list, "t");
        // An empty result leaves the screen unchanged.
        if (!list.isEmpty()) {
            // requireActivity throws if the fragment has been detached by the time the result
            // arrives.
            Activity activity = this.fragment.requireActivity();
            DownloadVideoFragment downloadVideoFragment = this.fragment;
            activity.runOnUiThread(new androidx.browser.trusted.c_2(downloadVideoFragment, list));
        }
    }
}
