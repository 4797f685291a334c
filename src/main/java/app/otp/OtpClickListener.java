/*
 * Handles clicks on the OTP screen with one listener class that switches on the integer type
 * OtpFragment passes when wiring each view. Type 0 goes back, type 1 replaces the container with a
 * fresh LoginFragment, type 2 checks the typed code against the fragment's expectedOtp, and any
 * other type asks OtpViewModel for a new code. A matching code either logs in through
 * LoginViewModel or opens RegisterFragment. All state read here lives on the OtpFragment instance:
 * OtpObserver fills in expectedOtp and loginData when an OTP response arrives.
 */
package app.otp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginData;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequestData;
import com.ralverix.app.data.model.otp.OtpRequest;
import com.ralverix.app.ui.login.RegisterFragment;

import app.helpers.DeviceInfo;
import com.ralverix.app.ui.login.LoginFragment;
import es.dmoury.toasty.Toasty;
import app.login.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls through to the resend
     * request.
     */
    public final int type;
    public final OtpFragment fragment;

    public OtpClickListener(OtpFragment otpFragment, int i) {
        this.type = i;
        this.fragment = otpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                OtpFragment otpFragment = this.fragment;
                int mode = OtpFragment.defaultMode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Delegates to the activity's own back handling, so the result depends on the host
                // activity and its back stack.
                otpFragment.requireActivity().onBackPressed();
                return;
            }
            case 1: {
                OtpFragment otpFragment = this.fragment;
                int mode = OtpFragment.defaultMode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                FragmentTransaction beginTransaction = otpFragment.requireActivity().getSupportFragmentManager().beginTransaction();
                LoginFragment loginFragment = new LoginFragment();
                loginFragment.setArguments(new Bundle());
                // Replaces whatever occupies R.id.container with a new LoginFragment that has an
                // empty argument bundle; the transaction is not added to the back stack.
                beginTransaction.replace(R.id.container, loginFragment).commit();
                return;
            }
            case 2: {
                OtpFragment otpFragment = this.fragment;
                int mode = OtpFragment.defaultMode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                String otp = otpFragment.getBinding().otpView.getOtp();
                Integer num;
                if (otp == null) {
                    num = null;
                } else {
                    num = otp.length();
                }
                // A null OTP string from the view leaves num null, and checkNotNull then throws
                // instead of showing the toast below.
                Intrinsics.checkNotNull(num);
                // Codes shorter than six characters stop here with a toast; six or more pass on to
                // the numeric comparison.
                if (num.intValue() < 6) {
                    Toasty.normal(otpFragment.requireContext(), "Please enter valid otp", 1).show();
                    return;
                }
                Long l = otpFragment.expectedOtp;
                String enteredOtp = otpFragment.getBinding().otpView.getOtp();
                // The typed string is parsed to a Long before comparing, so leading zeros drop
                // out: an expectedOtp of 4521 matches typed "004521". Long.parseLong throws
                // NumberFormatException on text that is not a number.
                if (Intrinsics.areEqual((Object) l, (Object) (enteredOtp == null ? null : Long.valueOf(Long.parseLong(enteredOtp))))) {
                    // A non-null loginData means the OTP response carried an existing candidate,
                    // so a match logs in; otherwise the number goes to registration.
                    if (otpFragment.loginData != null) {
                        CandidateLoginRequestData candidateLoginRequestData = new CandidateLoginRequestData();
                        CandidateLoginData passwordData = otpFragment.loginData;
                        // The password is the one returned with the OTP response, and the next two
                        // setters give both username and mobile the candidate's mobile number.
                        candidateLoginRequestData.setPassword(passwordData == null ? null : passwordData.getPassword());
                        CandidateLoginData usernameData = otpFragment.loginData;
                        candidateLoginRequestData.setUsername(usernameData == null ? null : usernameData.getMobile());
                        CandidateLoginData mobileData = otpFragment.loginData;
                        candidateLoginRequestData.setMobile(mobileData == null ? null : mobileData.getMobile());
                        LoginViewModel loginViewModel = otpFragment.loginViewModel;
                        if (loginViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                            throw null;
                        }
                        // The notification token is read from the login view model's stored
                        // preferences, falling back to an empty string when none was saved.
                        candidateLoginRequestData.setNotificationToken(loginViewModel.prefs.prefs.getString("fcm_token", ""));
                        candidateLoginRequestData.setAppVersion(51);
                        candidateLoginRequestData.setAdditionalInfo(DeviceInfo.getAdditionalInfo());
                        candidateLoginRequestData.setLoginVia(1);
                        candidateLoginRequestData.setCompanyId("9");
                        CandidateLoginRequest candidateLoginRequest = new CandidateLoginRequest();
                        candidateLoginRequest.setCandidateLoginRequestData(candidateLoginRequestData);
                        LoginViewModel requestViewModel = otpFragment.loginViewModel;
                        if (requestViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
                            throw null;
                        }
                        // The result arrives asynchronously through LoginViewModel.loginResult,
                        // which the default branch of OtpObserver handles.
                        requestViewModel.login(candidateLoginRequest);
                        return;
                    }
                    FragmentTransaction beginTransaction = otpFragment.requireActivity().getSupportFragmentManager().beginTransaction();
                    String mobileNum = otpFragment.mobileNum;
                    // checkNotNullParameter throws if mobileNum has been set to null.
                    Intrinsics.checkNotNullParameter(mobileNum, "mobileNum");
                    RegisterFragment registerFragment = new RegisterFragment();
                    // Marks the register screen as already verified and hands it the number
                    // through its fields rather than through arguments.
                    registerFragment.isOtpVerified = true;
                    registerFragment.mobileNumber = mobileNum;
                    beginTransaction.replace(R.id.container, registerFragment).commit();
                    return;
                }
                Toasty.normal(otpFragment.requireContext(), "OTP does not match", 1).show();
                return;
            }
            default: {
                OtpFragment otpFragment = this.fragment;
                int mode = OtpFragment.defaultMode;
                Intrinsics.checkNotNullParameter(otpFragment, "this$0");
                // Builds a fresh OTP request for the same number. The new code reaches expectedOtp
                // only when OtpObserver type 2 sees a 200 response, which also restarts the resend
                // countdown.
                OtpRequest otpRequest = new OtpRequest(otpFragment.mobileNum, "9");
                BasicRequest basicRequest = new BasicRequest<>(otpRequest);
                OtpViewModel otpViewModel = otpFragment.viewModel;
                if (otpViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // requestOtp also sets isLoading, which OtpObserver type 1 turns into the progress
                // dialog.
                otpViewModel.requestOtp(basicRequest);
                return;
            }
        }
    }
}
