/*
 * Binds NotificationActivity's back image and header text from its layout and clears both in
 * unbind(). The activity field records whether the bindings are live, so only the first unbind()
 * succeeds.
 */
package com.ralverix.app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public final class NotificationActivity_ViewBinding implements Unbinder {
    public NotificationActivity activity;

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity activity, View source) {
        this.activity = activity;

        // Each lookup throws if its id is missing or the view has another type, so the layout must
        // contain both views.
        activity.imageViewBack = Utils.castView(Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack'"), R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
        activity.headerText = Utils.castView(Utils.findRequiredView(source, R.id.headerText, "field 'headerText'"), R.id.headerText, "field 'headerText'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        NotificationActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;

            // Nulling the fields lets the views be garbage-collected even while the activity
            // object still exists.
            activity.imageViewBack = null;
            activity.headerText = null;
        }
    }
}
