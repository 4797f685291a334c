/*
 * Binds JobNotificationDetailFragment's description web view, banner image and course name text to
 * the layout, and clears them on unbind. Lookup fails if any of the three views is missing or of
 * another type. A second unbind throws IllegalStateException because target is already null.
 */
package com.ralverix.app.ui.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;

public final class JobNotificationDetailFragment_ViewBinding implements Unbinder {
    public JobNotificationDetailFragment target;

    @UiThread
    public JobNotificationDetailFragment_ViewBinding(JobNotificationDetailFragment target, View source) {
        this.target = target;

        target.webViewDescription = Utils.findRequiredViewAsType(source, R.id.webViewDescription, "field 'webViewDescription'", WebView.class);
        target.imageViewCourseBanner = Utils.findRequiredViewAsType(source, R.id.imageViewCourseBanner, "field 'imageViewCourseBanner'", AppCompatImageView.class);
        target.textViewCourseName = Utils.findRequiredViewAsType(source, R.id.textViewCourseName, "field 'textViewCourseName'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        JobNotificationDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the web view reference lets it be collected along with the destroyed view.
        target.webViewDescription = null;
        target.imageViewCourseBanner = null;
        target.textViewCourseName = null;
    }
}
