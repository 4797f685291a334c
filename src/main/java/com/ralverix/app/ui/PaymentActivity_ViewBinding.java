/*
 * Connects the four required views of a PaymentActivity layout to the activity's fields, then
 * clears them again on unbind. The constructor looks up each id in the given root view and checks
 * its type. unbind may run only once per binding.
 */
package com.ralverix.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public class PaymentActivity_ViewBinding implements Unbinder {
    public PaymentActivity target;

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity paymentActivity, View view) {
        this.target = paymentActivity;
        // findRequiredView fails if the id is not in the view tree, and castView fails if the view
        // is not the expected class; the quoted field name goes into either error.
        paymentActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        paymentActivity.paymentAnimationView = Utils.castView(Utils.findRequiredView(view, R.id.paymentAnimationView, "field 'paymentAnimationView'"), R.id.paymentAnimationView, "field 'paymentAnimationView'", LottieAnimationView.class);
        paymentActivity.textViewPaymentStatus = Utils.castView(Utils.findRequiredView(view, R.id.textViewPaymentStatus, "field 'textViewPaymentStatus'"), R.id.textViewPaymentStatus, "field 'textViewPaymentStatus'", AppCompatTextView.class);
        paymentActivity.textViewDisclaimer = Utils.castView(Utils.findRequiredView(view, R.id.textViewDisclaimer, "field 'textViewDisclaimer'"), R.id.textViewDisclaimer, "field 'textViewDisclaimer'", AppCompatTextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PaymentActivity paymentActivity = this.target;
        if (paymentActivity != null) {
            // Clearing target first is what makes a second unbind call reach the exception below.
            this.target = null;
            paymentActivity.toolbar = null;
            paymentActivity.paymentAnimationView = null;
            paymentActivity.textViewPaymentStatus = null;
            paymentActivity.textViewDisclaimer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
