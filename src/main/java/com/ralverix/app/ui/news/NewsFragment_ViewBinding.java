/*
 * Connects NewsFragment's list and shimmer placeholder fields to views in the inflated layout, and
 * sets both back to null when unbind is called.
 */
package com.ralverix.app.ui.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

public class NewsFragment_ViewBinding implements Unbinder {
  public NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Both views are required: findRequiredView fails if an id is missing, and castView checks the
    // view's type.
    target.recyclerViewNews = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewNews, "field 'recyclerViewNews'"), R.id.recyclerViewNews, "field 'recyclerViewNews'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'"), R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to views that are no longer in
    // use.
    target.recyclerViewNews = null;
    target.shimmerFrameLayout = null;
  }
}
