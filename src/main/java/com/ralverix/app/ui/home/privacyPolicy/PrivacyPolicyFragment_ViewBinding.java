/*
 * Binds PrivacyPolicyFragment's textViewAboutUs and tvDate fields to the views with matching ids
 * inside the inflated layout, and unbind sets target and both fields back to null.
 */
package com.ralverix.app.ui.home.privacyPolicy;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public final class PrivacyPolicyFragment_ViewBinding implements Unbinder {
    public PrivacyPolicyFragment target;

    @UiThread
    public PrivacyPolicyFragment_ViewBinding(PrivacyPolicyFragment target, View source) {
        this.target = target;
        // Each lookup throws if its id is missing from source or the view is not an
        // AppCompatTextView, and the error message names the field.
        this.target.textViewAboutUs=Utils.castView(Utils.findRequiredView(source,R.id.textViewAboutUs,"field 'textViewAboutUs'"),R.id.textViewAboutUs,"field 'textViewAboutUs'",AppCompatTextView.class);
        this.target.tvDate=Utils.castView(Utils.findRequiredView(source,R.id.tvDate,"field 'tvDate'"),R.id.tvDate,"field 'tvDate'",AppCompatTextView.class);

    }

    @Override
    public void unbind() {
        PrivacyPolicyFragment target = this.target;
        // target is null only after an earlier unbind, so a repeated call throws.
        if(target==null){
            throw(new IllegalStateException("Bindings already cleared."));
        }else{
            this.target=null;
            target.textViewAboutUs=null;
            target.tvDate=null;
        }
    }
}
