/*
 * One Observer class serves three LiveData streams of the job list screen, chosen by kind when it
 * is built. The loading flag shows or dismisses a progress dialog stored on the fragment, and the
 * error flag dismisses that same dialog. Any other kind treats the value as the list response.
 */
package home;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.jobNotification.JobNotificationResponse;
import com.ralverix.app.ui.home.JobNotificationFragment;

import app.helpers.ProgressDialogHelper;
import retrofit2.Response;

/**
 * The job list's observer; kind 0 is the loading flag (a progress dialog), 1 the error flag, 2
 * the list answer (its jobs fill the list).
 */
public final class JobNotificationObserver implements Observer<Object> {
    public final JobNotificationFragment fragment;
    public final int kind;

    public JobNotificationObserver(JobNotificationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    // The dialog is stored on fragment.progressDialog, so a later false loading
                    // value or an error can dismiss the same instance.
                    fragment.progressDialog = ProgressDialogHelper.show(fragment.requireContext(), "Fetching Data");
                } else if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                return;
            case 1:
                // Only a true error closes a dialog, and only one that was shown; a false value
                // changes nothing.
                if (Boolean.TRUE.equals(value) && fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
                return;
            default:
                // This cast requires that only the response stream is bound with a kind other than
                // 0 or 1.
                Response<JobNotificationResponse> response = (Response<JobNotificationResponse>) value;
                JobNotificationResponse body = response.body();
                // Only an HTTP 200 with a body and non-null data replaces the adapter's items; any
                // other answer leaves the list as it was.
                if (response.code() == 200 && body != null && body.getData() != null) {
                    fragment.adapter.setItems(body.getData());
                }
        }
    }
}
