/*
 * Handles the about-us page's live data streams on the fragment, one observer per stream, with
 * kind choosing what a change does: fill the teacher list, show an error toast, or open and close
 * the progress dialog.
 */
package aboutus;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.about_us_Model.AboutUsResponse;
import com.ralverix.app.ui.home.aboutUs.AboutUsFragment;

import app.helpers.ProgressDialogHelper;
import es.dmoury.toasty.Toasty;
import retrofit2.Response;

/**
 * The about-us page's observer; kind 0 is the answer (its teachers fill the list), 1 the error
 * flag, 2 the loading flag (a progress dialog).
 */
public final class AboutUsObserver implements Observer<Object> {
    public final AboutUsFragment fragment;
    public final int kind;

    public AboutUsObserver(AboutUsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                Response<AboutUsResponse> response = (Response<AboutUsResponse>) value;
                AboutUsResponse body = response.body();
                // Only a 200 answer with both a body and data fills the list; anything else leaves
                // the current items in place.
                if (response.code() == 200 && body != null && body.getData() != null) {
                    fragment.adapter.setItems(body.getData().getTeacherList());
                }
                return;
            case 1:
                // Boolean.TRUE.equals makes false and null alike do nothing.
                if (Boolean.TRUE.equals(value)) {
                    Toasty.error(fragment.requireContext(), "Failed to load. Please try again.", Toast.LENGTH_LONG, false).show();
                }
                return;
            default:
                // Any kind other than 0 or 1 lands here; a true opens a new dialog and keeps it on
                // the fragment, where the later false finds it to dismiss, and a false with no
                // dialog yet does nothing.
                if (Boolean.TRUE.equals(value)) {
                    fragment.progressDialog = ProgressDialogHelper.show(fragment.requireContext(), "Fetching Data");
                } else if (fragment.progressDialog != null) {
                    fragment.progressDialog.dismiss();
                }
        }
    }
}
