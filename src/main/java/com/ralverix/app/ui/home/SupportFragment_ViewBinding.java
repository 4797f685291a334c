/*
 * Connects SupportFragment's fields to views in its layout and routes taps on the two floating
 * action buttons to callToAction and callToAlternatePhone. The constructor looks up every view by
 * id and type. It keeps the two buttons in view1 and view2 so that unbind can remove their
 * listeners after clearing the fragment's fields. Each binding can be unbound only once.
 */
package com.ralverix.app.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SupportFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    public SupportFragment target;

    public View view1;

    public View view2;

    @UiThread
    public SupportFragment_ViewBinding(SupportFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has another type, so a layout mismatch fails here.
        target.recyclerViewContacts = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewContacts, "field 'recyclerViewContacts'"), R.id.recyclerViewContacts, "field 'recyclerViewContacts'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.floatingActionCall, "field 'floatingActionButton' and method 'callToAction'");
        target.floatingActionButton = Utils.castView(view, R.id.floatingActionCall, "field 'floatingActionButton'", FloatingActionButton.class);
        view1 = view;
        // The debouncing listener drops repeat taps that arrive in quick succession. The anonymous
        // class captures the fragment until unbind clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callToAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.floatingActionAlternateCall, "field 'floatingActionAlternateCall' and method 'callToAlternatePhone'");
        target.floatingActionAlternateCall = Utils.castView(view, R.id.floatingActionAlternateCall, "field 'floatingActionAlternateCall'", FloatingActionButton.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.callToAlternatePhone();
            }
        });
        target.imageViewDesignedBy = Utils.castView(Utils.findRequiredView(source, R.id.imageViewDesignedBy, "field 'imageViewDesignedBy'"), R.id.imageViewDesignedBy, "field 'imageViewDesignedBy'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SupportFragment target = this.target;
        // target is set to null just below, so any later unbind call finds null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewContacts = null;
        target.floatingActionButton = null;
        target.floatingActionAlternateCall = null;
        target.imageViewDesignedBy = null;

        // Removing the listeners drops their captured fragment reference, so the old views no
        // longer keep the fragment alive.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
