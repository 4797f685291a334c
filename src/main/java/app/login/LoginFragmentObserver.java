package app.login;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginResponse;
import com.ralverix.app.data.model.update.CompanyData;
import com.ralverix.app.ui.HomeActivity;
import com.ralverix.app.ui.UniversityActivity;
import com.ralverix.app.ui.login.LoginFragment;

import app.helpers.ProgressDialogHelper;

import java.util.Objects;

import app.util.coroutine.d0_2;

/**
 * Observers for {@link LoginFragment}.
 */
public final class LoginFragmentObserver implements Observer {
    /** Classifier for observer being wrapped */
    public final int kind;

    /** The fragment bindings/controls */
    public final LoginFragment fragment;
    @Override public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                if ((boolean) value) {
                    fragment.progressDialog = ProgressDialogHelper.showProgressDialog(fragment.getActivity(), "");
                    return;
                }

                fragment.progressDialog.dismiss();
                return;
            }
            case 0: {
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
                d0_2<CandidateLoginResponse> response = (d0_2<CandidateLoginResponse>) value;
                Context context = null;
                String message;
                if (response != null) {
                    if (response.a.f == 200) {
                        if (response.b != null) {
                            if (response.b.getCode() == 200) {
                                fragment.viewModel.prefs.putBoolean("is_boarding_done", true);
                                fragment.viewModel.prefs.putString(
                                        "auth_token",
                                        response.b.getCandidateLoginData().getAuthToken());
                                fragment.viewModel.prefs.putString(
                                        "name",
                                        response.b.getCandidateLoginData().getName());
                                fragment.viewModel.prefs.putString(
                                        "email",
                                        response.b.getCandidateLoginData().getEmail());
                                fragment.viewModel.prefs.putString(
                                        "candidate_id",
                                        response.b.getCandidateLoginData().getCandidateId());
                                fragment.viewModel.prefs.putString(
                                        "phone_number",
                                        response.b.getCandidateLoginData().getMobile());
                                fragment.viewModel.prefs.putString(
                                        "user password",
                                        Objects.requireNonNull(fragment.textInputPassword.getText()).toString());
                                fragment.viewModel.prefs.putString(
                                        "user name",
                                        Objects.requireNonNull(fragment.textInputPhone.getText()).toString());
                                fragment.viewModel.prefs.putObject(
                                        "university",
                                        response.b.getCandidateLoginData().getUniversity());
                                fragment.viewModel.prefs.putObject(
                                        "branch",
                                        response.b.getCandidateLoginData().getBranch());
                                fragment.viewModel.prefs.putObject(
                                        "semester",
                                        response.b.getCandidateLoginData().getSem());
                                fragment.viewModel.prefs.putBoolean("is_logged_in", true);
                                CompanyData companyDetails = (CompanyData) fragment.viewModel.prefs.getObject("company_details", CompanyData.class);
                                if (companyDetails.isRegUniversityEnabled() != null
                                        && companyDetails.isRegUniversityEnabled().equals("1")
                                        && response.b.getCandidateLoginData().getUniversity() == null) {
                                    fragment.startActivity(new Intent(fragment.requireContext(), UniversityActivity.class));
                                    fragment.requireActivity().finish();
                                    return;
                                } else {
                                    fragment.startActivity(new Intent(fragment.getContext(), HomeActivity.class));
                                    fragment.getActivity().finish();
                                    return;
                                }
                            }

                            context = fragment.getContext();
                            message = response.b.getMessage();
                        } else {
                            context = fragment.getContext();
                            message = "Server connection failed";
                        }
                    } else if (response.a.f == 5002) {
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

                ud.a_2.c(context, message, Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    public LoginFragmentObserver(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
