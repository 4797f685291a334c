/*
 * Shows the OTP entry screen and holds the state that this package's click listeners and LiveData
 * observers read and write. onViewCreated creates OtpViewModel and LoginViewModel through the
 * injected factory, attaches four OtpObserver instances and four OtpClickListener instances, and
 * starts a resend countdown. OtpObserver writes expectedOtp and loginData from an OTP response,
 * and OtpClickListener compares and forwards them. While the countdown runs it shows a hint; when
 * it ends it swaps in the footer view, whose click requests a new code.
 */
package app.otp;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginData;

import base.BaseFragment;
import app.cart.BindingInflater;
import app.databinding.OtpVerificationBinding2;
import app.callbacks.ClickHandler;
import app.login.LoginViewModel;
import factory.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OtpFragment extends BaseFragment {
    public static final int defaultMode = 0;
    /**
     * Must be set before onViewCreated, which throws if it is still null.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Code that the entered OTP is compared against; starts at 0 and is replaced with the code
     * from each successful OTP response.
     */
    public Long expectedOtp = 0L;
    /**
     * Candidate returned with the OTP response; when non-null, a matching code logs in with its
     * credentials instead of opening registration.
     */
    public CandidateLoginData loginData;
    public OtpViewModel viewModel;
    public LoginViewModel loginViewModel;
    /**
     * Displayed in messageText by onViewCreated and sent with each OTP request.
     */
    public String mobileNum = "";
    public OtpVerificationBinding2 binding;
    /**
     * A 60000 ms countdown ticking every 1000 ms gives about sixty one-second hint updates before
     * the footer appears.
     */
    public long timeoutMillis = 60000L;
    public long intervalMillis = 1000L;
    /**
     * Null until startResendTimer first runs; onPause throws if it is still null.
     */
    public CountDownTimer timer;
    /**
     * Set by OtpObserver when a loading flag turns true and dismissed when one turns false.
     */
    public ProgressDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_otp;
    }

    /**
     * Throws if called before onCreateView has assigned the binding.
     */
    public final OtpVerificationBinding2 getBinding() {
        OtpVerificationBinding2 otpVerificationBinding = this.binding;
        if (otpVerificationBinding != null) {
            return otpVerificationBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("otpBinding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates fragment_otp without attaching it to the container; the fragment manager
        // attaches the returned root.
        OtpVerificationBinding2 otpBinding = (OtpVerificationBinding2) BindingInflater.inflateBinding(layoutInflater, "inflater", layoutInflater, R.layout.fragment_otp, viewGroup, false, "inflate(\n            inf…          false\n        )");
        Intrinsics.checkNotNullParameter(otpBinding, "<set-?>");
        this.binding = otpBinding;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "otpBinding.root");
        return root;
    }

    /**
     * Cancels any running countdown before creating a new one, so only one timer updates the hint,
     * then counts down the full timeout again.
     */
    public final void startResendTimer() {
        if (this.timer != null) this.timer.cancel();
        getBinding().hintText.setVisibility(View.VISIBLE);
        getBinding().footerText.setVisibility(View.GONE);
        long j = this.timeoutMillis;
        final long j2 = this.intervalMillis;
        this.timer = new CountDownTimer(j, j2) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                TextView textView = OtpFragment.this.getBinding().hintText;
                StringBuilder sb = new StringBuilder();
                sb.append(OtpFragment.this.getString(R.string.txt_resend_otp_in));
                sb.append(' ');
                OtpFragment otpFragment = OtpFragment.this;
                Objects.requireNonNull(otpFragment);
                // Whole seconds left, modulo 60: 45300 ms gives "45" and shows "00:45", while 7000
                // ms gives "7", which is padded to "07". After % 60 the value never exceeds two
                // digits, so the substring keeps all of it.
                String seconds = String.valueOf((millisUntilFinished / 1000) % 60);
                String str;
                if (seconds.length() >= 2) {
                    str = seconds.substring(0, 2);
                    Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
                } else {
                    str = Intrinsics.stringPlus("0", seconds);
                }
                sb.append(Intrinsics.stringPlus("00:", str));
                textView.setText(sb.toString());
            }

            @Override
            public void onFinish() {
                // Hiding the hint and showing the footer exposes the resend action wired to
                // footerText.
                OtpFragment.this.getBinding().hintText.setVisibility(View.GONE);
                OtpFragment.this.getBinding().footerText.setVisibility(View.VISIBLE);
            }
        };
        this.timer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Relies on onViewCreated having started the timer; a null timer throws here.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            throw null;
        }
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only if the countdown had not finished, and since onPause cancelled it, the
        // countdown begins again from the full timeout rather than the time left.
        if (this.timer != null && getBinding().footerText.getVisibility() != View.VISIBLE) {
            startResendTimer();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Both view models are scoped to this fragment's ViewModelStore.
        ViewModel otpModel = new ViewModelProvider(this, factory).get(OtpViewModel.class);
        Intrinsics.checkNotNullExpressionValue(otpModel, "ViewModelProvider(this, \u2026OtpViewModel::class.java)");
        this.viewModel = (OtpViewModel) otpModel;
        ViewModelFactory loginFactory = this.viewModelFactory;
        if (loginFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        ViewModel loginModel = new ViewModelProvider(this, loginFactory).get(LoginViewModel.class);
        Intrinsics.checkNotNullExpressionValue(loginModel, "ViewModelProvider(this, \u2026del::class.java\n        )");
        this.loginViewModel = (LoginViewModel) loginModel;
        // Loading flags from LoginViewModel (type 0) and from OtpViewModel (type 1) drive the same
        // progress dialog field.
        this.loginViewModel.isLoading.observe(getViewLifecycleOwner(), new OtpObserver(this, 0));
        OtpViewModel otpViewModel = this.viewModel;
        if (otpViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        otpViewModel.isLoading.observe(getViewLifecycleOwner(), new OtpObserver(this, 1));
        OtpViewModel responseViewModel = this.viewModel;
        if (responseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Type 2 stores the received code and candidate and restarts the countdown; type 3 handles
        // the login result.
        responseViewModel.otpResponse.observe(getViewLifecycleOwner(), new OtpObserver(this, 2));
        LoginViewModel resultViewModel = this.loginViewModel;
        if (resultViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLoginViewModel");
            throw null;
        }
        resultViewModel.loginResult.observe(getViewLifecycleOwner(), new OtpObserver(this, 3));
        // Starting the countdown here also makes timer non-null before onPause can run.
        startResendTimer();
        getBinding().imageBack.setOnClickListener(new OtpClickListener(this, 0));
        getBinding().headingText.setText("Verify OTP");
        getBinding().messageText.setText(this.mobileNum);
        // Listener types map views to actions: back, open LoginFragment, verify the entered code,
        // request a new code.
        getBinding().submitButton.setOnClickListener(new OtpClickListener(this, 1));
        getBinding().resendButton.setOnClickListener(new OtpClickListener(this, 2));
        getBinding().footerText.setOnClickListener(new OtpClickListener(this, 3));
        getBinding().sendOtpButton.setOnClickListener(new ClickHandler(this));
    }
}
