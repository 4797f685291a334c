/*
 * Sends a password reset request and reports the outcome. onViewCreated wires the toolbar's back
 * arrow and three view-model observers: the loading flag shows or dismisses a progress dialog, the
 * error flag shows a no-internet toast, and the reset result shows the server's message.
 * callResetAPI checks the field and calls forgotPassword on the view model. It needs onViewCreated
 * to have run first so that viewModel is set.
 */
package com.ralverix.app.ui.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequestData;
import com.ralverix.app.data.model.candidateLogin.ForgotPasswordResponse;

import app.helpers.ProgressDialogHelper;
import app.login.LoginViewModel;
import base.BaseFragment;
import es.dmoury.toasty.Toasty;
import factory.ViewModelFactory;
import retrofit2.Response;

/**
 * Forgot password: sends the mobile number or username to the server and tells its answer.
 */
public class ForgotPasswordFragment extends BaseFragment {

    /**
     * None of these fields is assigned in this class: viewModelFactory and toolbar must be set
     * before onViewCreated, and the two username views before callResetAPI.
     */
    public ViewModelFactory viewModelFactory;
    public LoginViewModel viewModel;
    public ProgressDialog progressDialog;

    public Toolbar toolbar;
    public TextInputEditText textInputUsername;
    public TextInputLayout textLayoutUsername;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forgot_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        viewModel.isLoading.observe(getViewLifecycleOwner(), loading -> {
            if (loading) {
                // Each true value creates a new dialog and the field keeps only the latest one,
                // which is the one dismissed on false.
                progressDialog = ProgressDialogHelper.show(getActivity(), "");
            } else if (progressDialog != null) {
                progressDialog.dismiss();
            }
        });
        viewModel.hasError.observe(getViewLifecycleOwner(), error -> {
            // Only true shows the toast; false does nothing.
            if (error) {
                Toasty.error(requireContext(), getString(R.string.title_no_internet), 0, false).show();
            }
        });
        viewModel.forgotPasswordResult.observe(getViewLifecycleOwner(), this::showAnswer);
    }

    public void callResetAPI() {
        // Trimming makes an entry of spaces count as empty, so it is refused.
        String user = String.valueOf(textInputUsername.getText()).trim();
        if (user.isEmpty()) {
            textLayoutUsername.setError("Please enter your mobile number or username");
            return;
        }
        // Clears an earlier error once the input is usable.
        textLayoutUsername.setError(null);
        CandidateLoginRequestData data = new CandidateLoginRequestData();
        // The one entry fills both username and mobile.
        data.setUsername(user);
        data.setMobile(user);
        data.setCompanyId("9");
        CandidateLoginRequest request = new CandidateLoginRequest();
        request.setCandidateLoginRequestData(data);
        // The answer comes back later through forgotPasswordResult, which onViewCreated observes.
        viewModel.forgotPassword(request);
    }

    private void showAnswer(Response<ForgotPasswordResponse> response) {
        ForgotPasswordResponse body = response.body();
        // Retrofit gives no body on an error status; then, or when the body has no message, the
        // no-internet text is shown instead.
        String message = body != null && body.getMessage() != null ? body.getMessage()
                : getString(R.string.title_no_internet);
        // Duration 1 is Toast.LENGTH_LONG.
        Toasty.normal(requireContext(), message, 1).show();
    }
}
