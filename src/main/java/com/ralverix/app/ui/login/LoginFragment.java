/*
 * Login screen: it builds LoginViewModel through the factory in viewModelFactory and sends the
 * view model's error, loading and login-result values to LoginFragmentObserver instances, told
 * apart by the indexes 0, 1 and 2. The login button gets a ClickHandler, and
 * redirectToForgotPassword swaps in the password-reset screen.
 */
package com.ralverix.app.ui.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.ClickHandler;
import app.login.LoginFragmentObserver;
import app.login.LoginViewModel;
import base.BaseFragment;
import factory.ViewModelFactory;

/**
 * Login with mobile number and password: the button checks the fields and logs in
 * (ClickHandler kind 13); LoginFragmentObserver shows progress and, on the answer, saves the
 * session and opens the next screen or tells what went wrong.
 */
public class LoginFragment extends BaseFragment {

    /**
     * Must be set before onViewCreated, because ViewModelProvider uses it there to create
     * LoginViewModel for this fragment.
     */
    public ViewModelFactory viewModelFactory;
    public LoginViewModel viewModel;
    public ProgressDialog progressDialog;

    public AppCompatButton buttonLogin;
    public TextInputEditText textInputUsername;
    public TextInputLayout textLayoutUsername;
    public TextInputEditText textInputPassword;
    public TextInputLayout textLayoutPassword;
    public TextInputLayout textLayoutPhone;
    public TextInputEditText textInputPhone;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Observers are tied to the view's lifecycle owner, so they stop when the view is
        // destroyed and are registered again for each new view.
        viewModel.hasError.observe(getViewLifecycleOwner(), new LoginFragmentObserver(this, 0));
        viewModel.isLoading.observe(getViewLifecycleOwner(), new LoginFragmentObserver(this, 1));
        viewModel.loginResult.observe(getViewLifecycleOwner(), new LoginFragmentObserver(this, 2));
        buttonLogin.setOnClickListener(new ClickHandler(this));
    }

    /**
     * Replaces whatever is in the host's container and adds the step to the back stack, so Back
     * returns to this login screen.
     */
    public void redirectToForgotPassword() {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new ForgotPasswordFragment()).addToBackStack(null).commit();
    }
}
