/*
 * Binds HomeActivity's toolbar and bottom navigation view from its layout and releases both in
 * unbind(). The activity field is the only record of whether the binding is live, so unbind()
 * succeeds once and throws afterwards.
 */
package com.ralverix.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
    public HomeActivity activity;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity activity, View source) {
        this.activity = activity;

        activity.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The field bottomNavigationView maps to the layout id bottomNavigationHome; renaming
        // either side breaks this lookup.
        activity.bottomNavigationView = Utils.castView(Utils.findRequiredView(source, R.id.bottomNavigationHome, "field 'bottomNavigationView'"), R.id.bottomNavigationHome, "field 'bottomNavigationView'", BottomNavigationView.class);
    }

    /**
     * A subclass that overrides unbind must call this version so that both views are released.
     */
    @CallSuper
    @Override
    public void unbind() {
        HomeActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;

            activity.toolbar = null;
            activity.bottomNavigationView = null;
        }
    }
}
