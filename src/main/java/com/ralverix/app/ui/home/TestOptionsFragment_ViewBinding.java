/*
 * Looks up four views by id in a fragment's root view and stores them in that fragment's fields,
 * then clears them on request. The held fragment reference marks the bindings as live, so the
 * constructor must run before unbind, and unbind succeeds only once.
 */
package com.ralverix.app.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;
import com.google.android.material.chip.Chip;

public class TestOptionsFragment_ViewBinding implements Unbinder {
  public TestOptionsFragment fragment;

  @UiThread
  public TestOptionsFragment_ViewBinding(TestOptionsFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class; the quoted field name appears in that error.
    fragment.recyclerViewFeatures = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewFeatures, "field 'recyclerViewFeatures'"), R.id.recyclerViewFeatures, "field 'recyclerViewFeatures'", RecyclerView.class);
    fragment.chipFacebook = Utils.castView(Utils.findRequiredView(source, R.id.chipFacebook, "field 'chipFacebook'"), R.id.chipFacebook, "field 'chipFacebook'", Chip.class);
    fragment.chipYoutube = Utils.castView(Utils.findRequiredView(source, R.id.chipYoutube, "field 'chipYoutube'"), R.id.chipYoutube, "field 'chipYoutube'", Chip.class);
    fragment.chipTelegram = Utils.castView(Utils.findRequiredView(source, R.id.chipTelegram, "field 'chipTelegram'"), R.id.chipTelegram, "field 'chipTelegram'", Chip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestOptionsFragment fragment = this.fragment;
    // A second unbind call finds the reference already nulled and throws instead of clearing
    // again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerViewFeatures = null;
    fragment.chipFacebook = null;
    fragment.chipYoutube = null;
    fragment.chipTelegram = null;
  }
}
