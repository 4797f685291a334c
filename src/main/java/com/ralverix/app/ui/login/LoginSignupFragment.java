package com.ralverix.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.climaxacademy.app.R;
import com.ralverix.app.ui.OtpActivity;

import base.BaseFragment;

/**
 * The choice of login or sign-up; each opens its screen in the host's container. A third button
 * opens the login by OTP (OtpActivity), which nothing else in the app opens.
 */
public class LoginSignupFragment extends BaseFragment {

    public AppCompatImageView imageViewLogoLogin;
    public Button buttonLogin;
    public Button buttonRegister;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_signup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.buttonLoginOtp).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), OtpActivity.class)));
    }

    public void clickToShowLoginFragment() {
        show(new LoginFragment());
    }

    public void clickToShowRegisterFragment() {
        show(new RegisterFragment());
    }

    private void show(Fragment fragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
