package app.callbacks;

import android.text.TextUtils;
import android.view.View;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequestData;
import com.ralverix.app.data.model.otp.OtpRequest;
import com.ralverix.app.ui.login.LoginFragment;

import java.util.regex.Pattern;

import app.helpers.DeviceInfo;
import app.helpers.Utils;
import app.otp.OtpFragment;
import app.otp.OtpViewModel;

/**
 * The account screens' cases of ClickHandler (login, kind 13; OTP request, kind 15), kept apart so
 * that they build before the screens of ClickHandler's other cases exist.
 */
public final class AccountClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public AccountClickHandler(LoginFragment fragment) {
        kind = 13;
        owner = fragment;
    }

    public AccountClickHandler(OtpFragment fragment) {
        kind = 15;
        owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 13:
                LoginFragment loginFragment = (LoginFragment) owner;
                loginFragment.textLayoutUsername.setError(null);
                loginFragment.textLayoutPassword.setError(null);
                boolean isValid2 = true;
                boolean isValid = true;
                if (loginFragment.textInputPhone.getText().toString().isEmpty()) {
                    loginFragment.textLayoutPhone.setError("Please enter a mobile number");
                    isValid2 = false;
                } else {
                    loginFragment.textLayoutPhone.setError(null);
                    if (loginFragment.textInputPhone.getText().toString().length() >= 10) {
                        isValid2 = true;
                    } else {
                        loginFragment.textLayoutPhone.setError("Please enter a valid mobile number");
                        isValid2 = false;
                    }
                }
                if (loginFragment.textInputPassword.getText().toString().isEmpty()
                        || loginFragment.textInputPassword.getText().toString().length() < 4) {
                    loginFragment.textLayoutPassword.setError(
                            loginFragment.getString(R.string.error_enter_password));
                    isValid = false;
                }
                if (isValid2 && isValid) {
                    Utils.clear(loginFragment.getContext());
                    loginFragment.getContext();
                    loginFragment.viewModel.prefs.putString("user name",
                            loginFragment.textInputPhone.getText().toString());
                    loginFragment.viewModel.prefs.putString("user password",
                            loginFragment.textInputPassword.getText().toString());

                    CandidateLoginRequestData candidateLoginRequestData =
                            new CandidateLoginRequestData();
                    candidateLoginRequestData.setPassword(loginFragment.textInputPassword.getText().toString());
                    candidateLoginRequestData.setUsername(loginFragment.textInputUsername.getText().toString());
                    candidateLoginRequestData.setMobile(loginFragment.textInputPhone.getText().toString());
                    candidateLoginRequestData.setNotificationToken(loginFragment.viewModel.prefs.preferences.getString("fcm_token",""));
                    candidateLoginRequestData.setAppVersion(51);
                    candidateLoginRequestData.setAdditionalInfo(DeviceInfo.getAdditionalInfo());
                    candidateLoginRequestData.setLoginVia(1);
                    candidateLoginRequestData.setCompanyId("9");
                    CandidateLoginRequest candidateLoginRequest = new CandidateLoginRequest();
                    candidateLoginRequest.setCandidateLoginRequestData(candidateLoginRequestData);
                    loginFragment.viewModel.login(candidateLoginRequest);
                }
                return;

            case 15 :
                OtpFragment fragment4 = (OtpFragment) owner;
                String phoneval = String.valueOf(fragment4.getBinding().phoneInput.getText());
                final String regex = "^[1-9]\\d{9}$";
                boolean valid = false;
                if (TextUtils.isEmpty(phoneval)) {
                    fragment4.getBinding().phoneLayout.setError("Please enter a valid phone number");
                } else if (Pattern.matches(regex, phoneval)) {
                    valid = true;
                } else {
                    fragment4.getBinding().phoneLayout.setError("Please enter a valid phone number");
                }
                if(valid){
                    String phone = String.valueOf(fragment4.getBinding().phoneInput.getText());
                    fragment4.mobileNum = phone;
                    OtpRequest request = new OtpRequest(phone, "9");
                    BasicRequest<OtpRequest> requestBasicRequest = new BasicRequest<>(request);
                    OtpViewModel otpViewModel = fragment4.viewModel;
                    otpViewModel.requestOtp(requestBasicRequest);
                }
                return;

        }
    }
}
