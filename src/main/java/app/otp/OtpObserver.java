/*
 * Reacts to LiveData changes for OtpFragment with one class that switches on the integer type
 * given at construction. Types 0 and 1 show or dismiss the fragment's progress dialog from loading
 * flags. Type 2 takes an OTP response and stores its code and candidate on the fragment, and every
 * other type handles the login response. A successful login writes the session and profile to
 * LoginViewModel's preferences, reads the company settings saved under company_details, then
 * starts UniversityActivity or HomeActivity and finishes the current activity. Failures end in an
 * error toast.
 */
package app.otp;

import android.app.ProgressDialog;
import com.ralverix.app.ui.HomeActivity;
import android.content.Context;
import android.content.Intent;
import com.ralverix.app.ui.UniversityActivity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginData;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginResponse;
import com.ralverix.app.data.model.otp.OtpResponse;
import com.ralverix.app.data.model.update.CompanyData;
import com.google.gson.Gson;

import app.helpers.ProgressDialogHelper;
import app.login.LoginViewModel;
import es.dmoury.toasty.Toasty;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class OtpObserver implements Observer {
    /**
     * Types 0 and 1 expect Boolean values and all higher types expect retrofit Response values;
     * onChanged casts without checking, so a mismatched value throws ClassCastException.
     */
    public final int type;
    public final OtpFragment fragment;

    public OtpObserver(OtpFragment otpFragment, int i) {
        this.type = i;
        this.fragment = otpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                OtpFragment otpFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int mode = OtpFragment.defaultMode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // A null flag is ignored; true opens a new dialog and stores it, and false
                // dismisses whatever dialog is stored, if any.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        otpFragment.progressDialog = ProgressDialogHelper.show(otpFragment.requireContext(), "Sending OTP to mobile number");
                    } else {
                        ProgressDialog progressDialog = otpFragment.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }
                return;
            }
            case 1: {
                OtpFragment otpFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int mode = OtpFragment.defaultMode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                if (bool != null) {
                    if (bool.booleanValue()) {
                        // Same handling and message as type 0, applied to OtpViewModel's loading
                        // flag.
                        otpFragment.progressDialog = ProgressDialogHelper.show(otpFragment.requireContext(), "Sending OTP to mobile number");
                    } else {
                        ProgressDialog progressDialog = otpFragment.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }
                return;
            }
            case 2: {
                OtpFragment otpFragment = this.fragment;
                Response response = (Response) obj;
                int mode = OtpFragment.defaultMode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Anything other than an HTTP 200 whose body holds a non-null code is dropped
                // without feedback, leaving expectedOtp and the countdown unchanged.
                if (response != null && response.code() == 200) {
                    BasicResponse basicResponse = (BasicResponse) response.body();
                    OtpResponse otpResponse;
                    Long otp;
                    if (basicResponse != null && (otpResponse = (OtpResponse) basicResponse.getData()) != null) {
                        otp = otpResponse.getOtp();
                    } else {
                        otp = null;
                    }
                    if (otp != null) {
                        Long l = null;
                        BasicResponse otpBody = (BasicResponse) response.body();
                        if (otpBody != null) {
                            OtpResponse otpData = (OtpResponse) otpBody.getData();
                            if (otpData != null) {
                                l = otpData.getOtp();
                            }
                        }
                        // The null checks above were made on the same body and data, so this reads
                        // the same code, and the candidate lookup below cannot meet a null body.
                        otpFragment.expectedOtp = l;
                        // loginData becomes null when the response carries no candidate, which
                        // later sends a matching code to registration.
                        otpFragment.loginData = ((OtpResponse) otpBody.getData()).getCandidate();
                        // A new code restarts the countdown, hiding the resend footer again for
                        // the full timeout.
                        otpFragment.startResendTimer();
                    }
                }
                return;
            }
            default: {
                OtpFragment otpFragment = this.fragment;
                Response response = (Response) obj;
                int mode = OtpFragment.defaultMode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Default message, used when the value is null or the HTTP code is neither 200 nor
                // 5002.
                int messageRes = R.string.title_no_internet;
                Toast toast;
                if (response != null) {
                    int code = response.code();
                    if (code == 200) {
                        Object body = response.body();
                        Context context;
                        String message;
                        if (body != null) {
                            // An HTTP 200 can still carry a failure: the body's own code must also
                            // be 200, otherwise the body's message is shown.
                            if (((CandidateLoginResponse) body).getCode() == 200) {
                                CandidateLoginResponse loginResponse = (CandidateLoginResponse) response.body();
                                LoginViewModel loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                // Token, name, email, candidate id and phone are all taken from
                                // the login response's candidate data.
                                loginViewModel.prefs.putString("auth_token", loginResponse.getCandidateLoginData().getAuthToken());
                                loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                loginViewModel.prefs.putString("name", loginResponse.getCandidateLoginData().getName());
                                loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                loginViewModel.prefs.putString("email", loginResponse.getCandidateLoginData().getEmail());
                                loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                loginViewModel.prefs.putString("candidate_id", loginResponse.getCandidateLoginData().getCandidateId());
                                loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                loginViewModel.prefs.putString("phone_number", loginResponse.getCandidateLoginData().getMobile());
                                loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                CandidateLoginData passwordData = otpFragment.loginData;
                                // Password and user name come from loginData, the candidate
                                // returned earlier with the OTP response, not from this login
                                // response; "user name" stores the mobile number.
                                loginViewModel.prefs.putString("user password", passwordData == null ? null : passwordData.getPassword());
                                loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                CandidateLoginData usernameData = otpFragment.loginData;
                                loginViewModel.prefs.putString("user name", usernameData == null ? null : usernameData.getMobile());
                                loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                // University, branch and semester are stored with putObject rather
                                // than as strings.
                                loginViewModel.prefs.putObject("university", loginResponse.getCandidateLoginData().getUniversity());
                                loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                loginViewModel.prefs.putObject("branch", loginResponse.getCandidateLoginData().getBranch());
                                loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                loginViewModel.prefs.putObject("semester", loginResponse.getCandidateLoginData().getSem());
                                loginViewModel = otpFragment.loginViewModel;
                                if (loginViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                                    throw null;
                                }
                                // The logged-in flag is written only after every profile value
                                // above.
                                loginViewModel.prefs.putBoolean("is_logged_in", true);
                                OtpViewModel otpViewModel = otpFragment.viewModel;
                                if (otpViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // Company settings are parsed from the JSON kept under
                                // company_details in OtpViewModel's preference store; only the
                                // seventh component is used below.
                                String companyDetails = otpViewModel.tinyDB.prefs.getString("company_details", "");
                                Intrinsics.checkNotNullExpressionValue(companyDetails, "viewModel.tinyDB.getStri\u2026                        )");
                                CompanyData companyData = new Gson().fromJson(companyDetails, CompanyData.class);
                                companyData.component1();
                                companyData.component2();
                                companyData.component3();
                                companyData.component4();
                                companyData.component5();
                                companyData.component6();
                                String component7 = companyData.component7();
                                companyData.component8();
                                // Companies with flag "1" send users without a university to pick one first
                                if (component7 != null && Intrinsics.areEqual(component7, "1")) {
                                    Object university = null;
                                    CandidateLoginResponse candidateLoginResponse = (CandidateLoginResponse) response.body();
                                    if (candidateLoginResponse != null) {
                                        CandidateLoginData candidateLoginData = candidateLoginResponse.getCandidateLoginData();
                                        if (candidateLoginData != null) {
                                            university = candidateLoginData.getUniversity();
                                        }
                                    }
                                    // A missing university, whether from a null body, null
                                    // candidate data or a null field, sends the user to
                                    // UniversityActivity and ends the current activity.
                                    if (university == null) {
                                        otpFragment.startActivity(new Intent(otpFragment.requireContext(), UniversityActivity.class));
                                        otpFragment.requireActivity().finish();
                                        return;
                                    }
                                }
                                // Every other successful login goes to HomeActivity, and the
                                // current activity is finished so Back does not return to it.
                                otpFragment.startActivity(new Intent(otpFragment.getContext(), HomeActivity.class));
                                otpFragment.requireActivity().finish();
                                return;
                            }
                            context = otpFragment.requireContext();
                            message = ((CandidateLoginResponse) response.body()).getMessage();
                        } else {
                            context = otpFragment.requireContext();
                            // An HTTP 200 with no body is reported as a connection failure.
                            message = "Server connection failed";
                        }
                        toast = Toasty.error(context, message, 0, false);
                    } else {
                        Context context = otpFragment.requireContext();
                        // Code 5002 switches to the incorrect username/password message; any other
                        // non-200 code keeps the no-internet message.
                        if (code == 5002) {
                            messageRes = R.string.err_incorrect_use_pass;
                        }
                        toast = Toasty.error(context, otpFragment.getString(messageRes), 0, false);
                    }
                } else {
                    // A null value is shown with the no-internet message.
                    toast = Toasty.error(otpFragment.requireContext(), otpFragment.getString(messageRes), 0, false);
                }
                toast.show();
                return;
            }
        }
    }
}
