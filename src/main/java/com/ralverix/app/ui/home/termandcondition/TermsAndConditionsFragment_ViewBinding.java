/*
 * Binds the fragment's two text views by ID when constructed and clears them in unbind. The
 * constructor looks up each view in the given root and fails if the ID is absent or the view is
 * not an AppCompatTextView. unbind may run only once and throws on a second call.
 */
package com.ralverix.app.ui.home.termandcondition;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;

public final class TermsAndConditionsFragment_ViewBinding implements Unbinder {
    public TermsAndConditionsFragment target;

    @UiThread
    public TermsAndConditionsFragment_ViewBinding(TermsAndConditionsFragment termsAndConditionsFragment, View view) {
        this.target = termsAndConditionsFragment;
        termsAndConditionsFragment.textViewAboutUs = Utils.castView(Utils.findRequiredView(view, R.id.textViewAboutUs, "field 'textViewAboutUs'"), R.id.textViewAboutUs, "field 'textViewAboutUs'", AppCompatTextView.class);
        termsAndConditionsFragment.tvDate = Utils.castView(Utils.findRequiredView(view, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: null means unbind already ran.
        TermsAndConditionsFragment termsAndConditionsFragment = this.target;
        if (termsAndConditionsFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        termsAndConditionsFragment.textViewAboutUs = null;
        termsAndConditionsFragment.tvDate = null;
    }
}
