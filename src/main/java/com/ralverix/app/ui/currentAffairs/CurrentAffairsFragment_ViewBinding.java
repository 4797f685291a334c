/*
 * Binds the current-affairs list screen by assigning a RecyclerView, a shimmer layout, a
 * TextInputLayout and an AutoCompleteTextView from the given view to the fragment's fields. unbind
 * reverses this once.
 */
package com.ralverix.app.ui.currentAffairs;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class CurrentAffairsFragment_ViewBinding implements Unbinder {
  public CurrentAffairsFragment target;

  @UiThread
  public CurrentAffairsFragment_ViewBinding(CurrentAffairsFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view's class does not match, so the layout
    // must contain all four ids.
    target.recyclerViewNews = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewNews, "field 'recyclerViewNews'"), R.id.recyclerViewNews, "field 'recyclerViewNews'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'"), R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.textLayoutLanguages = Utils.castView(Utils.findRequiredView(source, R.id.textLayoutLanguages, "field 'textLayoutLanguages'"), R.id.textLayoutLanguages, "field 'textLayoutLanguages'", TextInputLayout.class);
    target.languagesTextView = Utils.castView(Utils.findRequiredView(source, R.id.languagesTextView, "field 'languagesTextView'"), R.id.languagesTextView, "field 'languagesTextView'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentAffairsFragment target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same four fields bound in the constructor, so keep the two lists in step.
    target.recyclerViewNews = null;
    target.shimmerFrameLayout = null;
    target.textLayoutLanguages = null;
    target.languagesTextView = null;
  }
}
