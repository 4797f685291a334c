/*
 * Sign-up screen: on view creation it asks the view model for the state list, fills the spinner
 * from it, and observes the state-list, register, login and error results. completeRegistration
 * validates every field, builds a RegisterRequest and calls register. A 200 answer shows a dialog
 * and, after one second, runs DeferredTask. The login result is acted on only when loginRequested
 * is set: it saves the session into PreferenceStore and opens either university selection or home,
 * then finishes the activity.
 */
package com.ralverix.app.ui.login;

import android.app.ProgressDialog;
import com.ralverix.app.ui.HomeActivity;
import android.content.Intent;
import com.ralverix.app.ui.UniversityActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverix.app.data.model.about_us_Model.AboutUsRequest;
import com.ralverix.app.data.model.about_us_Model.AboutUsRequestData;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginData;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginResponse;
import com.ralverix.app.data.model.candidateRegister.RegisterRequest;
import com.ralverix.app.data.model.candidateRegister.RegisterRequestData;
import com.ralverix.app.data.model.candidateRegister.RegisterResponse;
import com.ralverix.app.data.model.state_list.StateItem;
import com.ralverix.app.data.model.state_list.StateListResponse;
import com.ralverix.app.data.model.update.CompanyData;

import java.util.ArrayList;
import java.util.List;

import app.helpers.PreferenceStore;
import app.helpers.ProgressDialogHelper;
import app.login.LoginViewModel;
import app.callbacks.DeferredTask;
import base.BaseFragment;
import es.dmoury.toasty.Toasty;
import factory.ViewModelFactory;
import retrofit2.Response;

/**
 * Sign-up: name, username, mobile number (given and fixed when an OTP verified it), e-mail,
 * password, city and state (the list from the server). Once registered, DeferredTask (action 7) logs the
 * new candidate in, and the session is saved as after any login.
 */
public class RegisterFragment extends BaseFragment {

    public ViewModelFactory viewModelFactory;
    public LoginViewModel loginViewModel;
    public ProgressDialog dialog;
    /**
     * When true, onViewCreated puts mobileNumber into the phone field and disables the field, so
     * the verified number cannot be edited.
     */
    public boolean isOtpVerified;
    public String mobileNumber = "";
    public boolean useStoredPassword;
    public String storedPassword = "";
    /**
     * Gate for onLoggedIn: login results that arrive while this is false are ignored without a
     * message.
     */
    public boolean loginRequested;
    /**
     * Parallel to the spinner entries shifted by one, because spinner position 0 is the "Select
     * state" placeholder; it is refilled on each state-list result.
     */
    public final List<StateItem> states = new ArrayList<>();

    public AppCompatButton buttonRegister;
    public TextView error_text;
    public TextInputLayout textLayoutPhone;
    public TextInputEditText textInputPhone;
    public LinearLayoutCompat textLayoutState;
    public TextInputLayout textLayoutFirstname;
    public TextInputEditText textInputFirstname;
    public TextInputEditText textInputUsername;
    public TextInputLayout textLayoutUsername;
    public Spinner stateSpinner;
    public TextInputEditText textInputCity;
    public TextInputLayout textLayoutEmail;
    public TextInputEditText textInputEmail;
    public TextInputLayout textLayoutPassword;
    public TextInputEditText textInputPassword;
    public TextInputLayout textLayoutCity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Runs before the observers are added, so the phone field is fixed before any result can
        // arrive.
        if (isOtpVerified) {
            textInputPhone.setText(mobileNumber);
            textInputPhone.setEnabled(false);
        }
        loginViewModel.stateListResult.observe(getViewLifecycleOwner(), this::showStates);
        loginViewModel.registerResult.observe(getViewLifecycleOwner(), this::onRegistered);
        loginViewModel.loginResult.observe(getViewLifecycleOwner(), this::onLoggedIn);
        // Only a true value acts: it dismisses the registration dialog if one was opened and shows
        // the no-internet toast. A false value is ignored.
        loginViewModel.hasError.observe(getViewLifecycleOwner(), error -> {
            if (error) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toasty.error(requireContext(), getString(R.string.title_no_internet), 0, false).show();
            }
        });
        // The answer arrives through stateListResult in showStates; until then the spinner has no
        // entries and registration cannot pass the state check.
        loginViewModel.getStateList(new AboutUsRequest(new AboutUsRequestData("9")));
    }

    /**
     * Example: a body with states [A, B] gives spinner entries ["Select state", A, B] and states
     * [A, B]. A null body or null data leaves only the placeholder.
     */
    private void showStates(Response<StateListResponse> response) {
        StateListResponse body = response.body();
        List<String> names = new ArrayList<>();
        names.add("Select state");
        // Cleared before each refill, so a second delivery of the list does not duplicate entries.
        states.clear();
        if (body != null && body.getData() != null) {
            states.addAll(body.getData());
        }
        for (StateItem state : states) {
            names.add(state.getStateName());
        }
        stateSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
    }

    public void completeRegistration() {
        // The checks are joined with &= rather than &&, so every required() call runs and each
        // empty field shows its error at once rather than only the first.
        boolean valid = required(textLayoutFirstname, textInputFirstname, "Please enter your name");
        valid &= required(textLayoutUsername, textInputUsername, "Please enter a username");
        valid &= required(textLayoutEmail, textInputEmail, "Please enter your e-mail");
        valid &= required(textLayoutCity, textInputCity, "Please enter your city");
        String phone = String.valueOf(textInputPhone.getText()).trim();
        // Only the length is checked after trimming: exactly 10 characters passes, whatever they
        // are. The password, by contrast, is not trimmed and needs at least 4 characters.
        textLayoutPhone.setError(phone.length() == 10 ? null : "Please enter a valid mobile number");
        String password = String.valueOf(textInputPassword.getText());
        textLayoutPassword.setError(password.length() >= 4 ? null : getString(R.string.error_enter_password));
        int state = stateSpinner.getSelectedItemPosition();
        error_text.setText(state > 0 ? "" : "Please select your state");
        // Repeats the conditions whose errors were just shown; nothing is sent unless all of them
        // hold.
        if (!valid || phone.length() != 10 || password.length() < 4 || state <= 0) {
            return;
        }
        RegisterRequestData data = new RegisterRequestData();
        data.setName(text(textInputFirstname));
        data.setUsername(text(textInputUsername));
        data.setMobile(phone);
        data.setEmail(text(textInputEmail));
        data.setPassword(password);
        data.setCity(text(textInputCity));
        // Spinner position n maps to states[n - 1]. For example, position 3 sends the name of the
        // third state in the server's list.
        data.setState(states.get(state - 1).getStateName());
        data.setCompanyId("9");
        RegisterRequest request = new RegisterRequest();
        request.setData(data);
        loginViewModel.register(request);
    }

    private static String text(TextInputEditText input) {
        return String.valueOf(input.getText()).trim();
    }

    /**
     * Sets the layout's error when the trimmed text is empty and clears it otherwise, returning
     * whether text was given.
     */
    private static boolean required(TextInputLayout layout, TextInputEditText input, String error) {
        boolean given = !text(input).isEmpty();
        layout.setError(given ? null : error);
        return given;
    }

    /** Registered: logs in shortly, while a dialog says so; else the server's reason is shown. */
    private void onRegistered(Response<RegisterResponse> response) {
        RegisterResponse body = response.body();
        // The null check before comparing with 200 keeps an absent code from being unboxed; any
        // other code counts as failure.
        if (body != null && body.getCode() != null && body.getCode() == 200) {
            // Kept in the field so the hasError observer can dismiss it if a later call fails.
            dialog = ProgressDialogHelper.show(requireContext(), body.getMessage());
            // The login is started one second later on the main thread by DeferredTask, while the
            // dialog shows the server's message.
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredTask(this), 1000);
            return;
        }
        // A null body means no parsed answer, so the generic no-internet text is shown in both the
        // error line and a toast.
        String message = body != null ? body.getMessage() : getString(R.string.title_no_internet);
        error_text.setText(message);
        Toasty.error(requireContext(), message, 0, false).show();
    }

    /** Saves the session as the login screens do, then opens university selection or home. */
    private void onLoggedIn(Response<CandidateLoginResponse> response) {
        CandidateLoginResponse body = response.body();
        // A result that arrives while loginRequested is false returns silently; a failed answer to
        // a requested login shows the server's message, or the no-internet text when there is no
        // body.
        if (!loginRequested || body == null || body.getCode() != 200) {
            if (loginRequested) {
                Toasty.error(requireContext(), body != null ? body.getMessage() : getString(R.string.title_no_internet), 0, false).show();
            }
            return;
        }
        CandidateLoginData data = body.getCandidateLoginData();
        PreferenceStore prefs = loginViewModel.prefs;
        // The session keys are written in this order, and is_logged_in is set only after all the
        // others.
        prefs.putBoolean("is_boarding_done", true);
        prefs.putString("auth_token", data.getAuthToken());
        prefs.putString("name", data.getName());
        prefs.putString("email", data.getEmail());
        prefs.putString("candidate_id", data.getCandidateId());
        prefs.putString("phone_number", data.getMobile());
        prefs.putObject("university", data.getUniversity());
        prefs.putObject("branch", data.getBranch());
        prefs.putObject("semester", data.getSem());
        prefs.putBoolean("is_logged_in", true);
        CompanyData company = (CompanyData) prefs.getObject("company_details", CompanyData.class);
        // University selection opens only when the saved company details have this flag as "1" and
        // the login data carries no university; every other case goes to home.
        if ("1".equals(company.isRegUniversityEnabled()) && data.getUniversity() == null) {
            startActivity(new Intent(requireContext(), UniversityActivity.class));
        } else {
            startActivity(new Intent(requireContext(), HomeActivity.class));
        }
        // Finishing the host activity keeps Back from returning to the sign-up flow after login.
        requireActivity().finish();
    }
}
