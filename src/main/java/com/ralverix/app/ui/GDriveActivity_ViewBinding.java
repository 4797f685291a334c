/*
 * Binds GDriveActivity's WebView from its layout and nulls it in unbind(). Clearing the activity
 * reference marks the binding as spent, so a second unbind() throws IllegalStateException.
 */
package com.ralverix.app.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public final class GDriveActivity_ViewBinding implements Unbinder {
    public GDriveActivity activity;

    @UiThread
    public GDriveActivity_ViewBinding(GDriveActivity activity, View source) {
        this.activity = activity;

        // The lookup fails if the layout lacks webViewGDrive or if that view is not a WebView.
        activity.webViewGDrive = Utils.castView(Utils.findRequiredView(source, R.id.webViewGDrive, "field 'webViewGDrive'"), R.id.webViewGDrive, "field 'webViewGDrive'", WebView.class);
    }

    @Override
    public void unbind() {
        GDriveActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;

            activity.webViewGDrive = null;
        }
    }
}
