package com.ralverix.app.ui;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;

import base.BaseActivity;
import butterknife.BindView;

/**
 * The payment result screen: an animation, the payment's status and a disclaimer. Its back tap is
 * ClickHandler's kind 3 (leaves once the disclaimer reads "click to go back") and its result
 * observer CallbackDispatcher's kind 1 (home on success); both dispatchers wait for later screens.
 */
public final class PaymentActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.paymentAnimationView)
    public LottieAnimationView paymentAnimationView;

    @BindView(R.id.textViewPaymentStatus)
    public AppCompatTextView textViewPaymentStatus;

    @BindView(R.id.textViewDisclaimer)
    public AppCompatTextView textViewDisclaimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }
}
