/*
 * Binds a CartActivity's back-arrow ImageView from an inflated view tree and clears it again under
 * ButterKnife's Unbinder contract: the constructor fills the field, unbind() empties it, and a
 * second unbind() throws.
 */
package com.ralverix.app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public final class CartActivity_ViewBinding implements Unbinder {
    public CartActivity activity;

    @UiThread
    public CartActivity_ViewBinding(CartActivity activity, View source) {
        this.activity = activity;

        // The lookup fails if the id is absent from the tree, and the cast fails if that view is
        // not an ImageView.
        activity.imageViewBack = Utils.castView(Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack'"), R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        CartActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;

            activity.imageViewBack = null;
        }
    }
}
