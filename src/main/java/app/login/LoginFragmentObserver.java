/*
 * One LiveData Observer class serves LoginFragment in three roles, chosen by the kind given at
 * construction: 1 drives the progress dialog from a loading flag, 0 wipes stored credentials when
 * a true value arrives, and any other kind treats the value as a login Response. The login path
 * writes the session and profile into the view model's preference store, then leaves the current
 * activity for either a university screen or home; every failure instead ends in one error toast.
 * Kinds 0 and 1 share fragment.progressDialog, so a dialog must have been shown before either
 * dismisses it.
 */
package app.login;

import android.content.Context;
import com.ralverix.app.ui.HomeActivity;
import android.content.Intent;
import com.ralverix.app.ui.UniversityActivity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginResponse;
import com.ralverix.app.data.model.update.CompanyData;
import com.ralverix.app.ui.login.LoginFragment;

import app.helpers.ProgressDialogHelper;
import es.dmoury.toasty.Toasty;

import java.util.Objects;

import retrofit2.Response;

/**
 * Observers for {@link LoginFragment}.
 */
public final class LoginFragmentObserver implements Observer {
    /** Classifier for observer being wrapped */
    public final int kind;

    /** The fragment bindings/controls */
    public final LoginFragment fragment;
    /**
     * Dispatches on kind; every branch ends with a return or the final toast, so cases never fall
     * through.
     */
    @Override public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                // Unboxes the value as a Boolean: true shows a new dialog with an empty message
                // and stores it on the fragment, false dismisses the stored one.
                if ((boolean) value) {
                    fragment.progressDialog = ProgressDialogHelper.show(fragment.getActivity(), "");
                    return;
                }

                fragment.progressDialog.dismiss();
                return;
            }
            case 0: {
                // Null or false does nothing; true dismisses the dialog and overwrites the saved
                // user name, name, email and password with empty strings.
                if (value != null && (boolean) value) {
                    fragment.progressDialog.dismiss();
                    fragment.viewModel.prefs.putString("user name", "");
                    fragment.viewModel.prefs.putString("name", "");
                    fragment.viewModel.prefs.putString("email", "");
                    fragment.viewModel.prefs.putString("user password", "");
                    return;
                }
                return;
            }
            default: {
                // Unchecked cast: the LiveData this kind observes must carry a
                // Response<CandidateLoginResponse> or null.
                Response<CandidateLoginResponse> response = (Response<CandidateLoginResponse>) value;
                Context context = null;
                String message;
                if (response != null) {
                    // Both the HTTP status and the body's own code must be 200 for a login to
                    // succeed; for example HTTP 200 with body code 401 falls through to a toast of
                    // the body's message.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getCode() == 200) {
                                fragment.viewModel.prefs.putBoolean("is_boarding_done", true);
                                fragment.viewModel.prefs.putString(
                                        "auth_token",
                                        response.body().getCandidateLoginData().getAuthToken());
                                fragment.viewModel.prefs.putString(
                                        "name",
                                        response.body().getCandidateLoginData().getName());
                                fragment.viewModel.prefs.putString(
                                        "email",
                                        response.body().getCandidateLoginData().getEmail());
                                fragment.viewModel.prefs.putString(
                                        "candidate_id",
                                        response.body().getCandidateLoginData().getCandidateId());
                                fragment.viewModel.prefs.putString(
                                        "phone_number",
                                        response.body().getCandidateLoginData().getMobile());
                                // These two entries come from the text typed into the fragment's
                                // password and phone fields, not from the response; requireNonNull
                                // throws if a field's text is null.
                                fragment.viewModel.prefs.putString(
                                        "user password",
                                        Objects.requireNonNull(fragment.textInputPassword.getText()).toString());
                                fragment.viewModel.prefs.putString(
                                        "user name",
                                        Objects.requireNonNull(fragment.textInputPhone.getText()).toString());
                                fragment.viewModel.prefs.putObject(
                                        "university",
                                        response.body().getCandidateLoginData().getUniversity());
                                fragment.viewModel.prefs.putObject(
                                        "branch",
                                        response.body().getCandidateLoginData().getBranch());
                                fragment.viewModel.prefs.putObject(
                                        "semester",
                                        response.body().getCandidateLoginData().getSem());
                                // is_logged_in is written only after every profile field above has
                                // been stored.
                                fragment.viewModel.prefs.putBoolean("is_logged_in", true);
                                // company_details must already be in the store, since the returned
                                // object is dereferenced without a null check.
                                CompanyData companyDetails = (CompanyData) fragment.viewModel.prefs.getObject("company_details", CompanyData.class);
                                // University selection opens only when the flag is the string "1"
                                // and the login data has no university; any other flag value, or a
                                // null flag, goes to home.
                                if (companyDetails.isRegUniversityEnabled() != null
                                        && companyDetails.isRegUniversityEnabled().equals("1")
                                        && response.body().getCandidateLoginData().getUniversity() == null) {
                                    fragment.startActivity(new Intent(fragment.requireContext(), UniversityActivity.class));
                                    // Finishing the activity removes the login screen from the
                                    // back stack, so Back does not return to it.
                                    fragment.requireActivity().finish();
                                    return;
                                } else {
                                    fragment.startActivity(new Intent(fragment.getContext(), HomeActivity.class));
                                    fragment.getActivity().finish();
                                    return;
                                }
                            }

                            context = fragment.getContext();
                            message = response.body().getMessage();
                        } else {
                            context = fragment.getContext();
                            message = "Server connection failed";
                        }
                    } else if (response.code() == 5002) {
                        context = fragment.getContext();
                        message = fragment.getString(R.string.err_incorrect_use_pass);
                    } else {
                        context = fragment.getContext();
                        message = fragment.getString(R.string.title_no_internet);
                    }
                } else {
                    context = fragment.getContext();
                    message = fragment.getString(R.string.title_no_internet);
                }

                // Single exit for all failure paths; the toast uses the fragment's context and a
                // short duration.
                Toasty.error(context, message, Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    public LoginFragmentObserver(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
