/*
 * Binds RefundPolicyFragment's two text views from a root view and clears them again. unbind works
 * only once: a second call throws IllegalStateException because target is already null.
 */
package com.ralverix.app.ui.home.refund;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public final class RefundPolicyFragment_ViewBinding implements Unbinder {
    public RefundPolicyFragment target;

    @UiThread
    public RefundPolicyFragment_ViewBinding(RefundPolicyFragment target, View source) {
        this.target = target;

        // Either lookup can throw IllegalStateException, so the layout must contain both IDs as
        // AppCompatTextView.
        target.textViewAboutUs = Utils.castView(Utils.findRequiredView(source, R.id.textViewAboutUs, "field 'textViewAboutUs'"), R.id.textViewAboutUs, "field 'textViewAboutUs'", AppCompatTextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        RefundPolicyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewAboutUs = null;
        target.tvDate = null;
    }
}
