/*
 * Binds the fragment's single job list view by id and type, and unbind sets it back to null, after
 * which the fragment's getter throws. Calling unbind twice throws IllegalStateException, since
 * target is cleared on the first call.
 */
package com.ralverix.app.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;

public final class JobNotificationFragment_ViewBinding implements Unbinder {
    public JobNotificationFragment target;

    @UiThread
    public JobNotificationFragment_ViewBinding(JobNotificationFragment target, View source) {
        this.target = target;

        target.recyclerViewJobNotification = Utils.findRequiredViewAsType(source, R.id.recyclerViewJobNotification, "field 'recyclerViewJobNotification'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JobNotificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewJobNotification = null;
    }
}
