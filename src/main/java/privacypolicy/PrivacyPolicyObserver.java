/*
 * One Observer class serves the three LiveData streams of each policy page, chosen by kind. Each
 * public constructor takes one of three fragment types and reads its textViewAboutUs and tvDate
 * views. It then hands them to the private constructor, so onChanged works the same for all three
 * pages. The loading kind keeps its progress dialog on this observer instance, so the show and the
 * dismiss must reach the same observer for the dialog to close.
 */
package privacypolicy;

import android.app.ProgressDialog;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyResponse;
import com.ralverix.app.ui.home.privacyPolicy.PrivacyPolicyFragment;
import com.ralverix.app.ui.home.refund.RefundPolicyFragment;
import com.ralverix.app.ui.home.termandcondition.TermsAndConditionsFragment;

import app.helpers.ProgressDialogHelper;
import es.dmoury.toasty.Toasty;
import retrofit2.Response;

/**
 * The policy pages' observer (privacy, terms, refund); kind 0 is the page's answer (its text and
 * date), 1 the error flag, 2 the loading flag (a progress dialog).
 */
public final class PrivacyPolicyObserver implements Observer<Object> {
    public final Fragment fragment;
    public final TextView textView;
    public final TextView dateView;
    public final int kind;
    public ProgressDialog progressDialog;

    public PrivacyPolicyObserver(PrivacyPolicyFragment fragment, int kind) {
        // The views are read here, at construction, so the fragment must have created them before
        // the observer is built.
        this(fragment, fragment.textViewAboutUs, fragment.tvDate, kind);
    }

    public PrivacyPolicyObserver(TermsAndConditionsFragment fragment, int kind) {
        this(fragment, fragment.textViewAboutUs, fragment.tvDate, kind);
    }

    public PrivacyPolicyObserver(RefundPolicyFragment fragment, int kind) {
        this(fragment, fragment.textViewAboutUs, fragment.tvDate, kind);
    }

    private PrivacyPolicyObserver(Fragment fragment, TextView textView, TextView dateView, int kind) {
        this.fragment = fragment;
        this.textView = textView;
        this.dateView = dateView;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                Response<PrivacyPolicyResponse> response = (Response<PrivacyPolicyResponse>) value;
                PrivacyPolicyResponse body = response.body();
                if (response.code() == 200 && body != null && body.getData() != null) {
                    // The policy text arrives as HTML and is rendered through Html.fromHtml, while
                    // the date is shown as given. A non-200 answer or one with no body or data
                    // leaves both views untouched.
                    textView.setText(Html.fromHtml(body.getData().getPolicy()));
                    dateView.setText(body.getData().getPolicyDate());
                }
                return;
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    // A true error shows a long error toast; a false value does nothing.
                    Toasty.error(fragment.requireContext(), "Failed to load. Please try again.", Toast.LENGTH_LONG, false).show();
                }
                return;
            default:
                if (Boolean.TRUE.equals(value)) {
                    progressDialog = ProgressDialogHelper.show(fragment.requireContext(), "Fetching Data");
                } else if (progressDialog != null) {
                    progressDialog.dismiss();
                }
        }
    }
}
