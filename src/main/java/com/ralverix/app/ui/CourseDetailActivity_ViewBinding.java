/*
 * Binds CourseDetailActivity's header text view from its layout and clears it in unbind(). The
 * activity reference doubles as the bound/unbound flag, so unbind() succeeds only once.
 */
package com.ralverix.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    public CourseDetailActivity activity;

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity activity, View source) {
        this.activity = activity;

        activity.headerText = Utils.castView(Utils.findRequiredView(source, R.id.headerText, "field 'headerText'"), R.id.headerText, "field 'headerText'", AppCompatTextView.class);
    }

    /**
     * The class is not final, so a subclass that overrides unbind must call this version to clear
     * headerText.
     */
    @CallSuper
    @Override
    public void unbind() {
        CourseDetailActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;

            activity.headerText = null;
        }
    }
}
