package com.ralverix.app.ui.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.internal.Utils;

/**
 * Connects YoutubeVideoFragment's recyclerViewNews and shimmerFrameLayout fields to views in the
 * inflated layout. It uses the same view ids as the news feed binding and sets the fields to null
 * again on unbind.
 */
public class YoutubeVideoFragment_ViewBinding implements Unbinder {
  public YoutubeVideoFragment target;

  @UiThread
  public YoutubeVideoFragment_ViewBinding(YoutubeVideoFragment target, View source) {
    this.target = target;

    // A missing recyclerViewNews or shimmerFrameLayout id makes findRequiredView fail at bind
    // time, and castView checks each view's type.
    target.recyclerViewNews = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewNews, "field 'recyclerViewNews'"), R.id.recyclerViewNews, "field 'recyclerViewNews'", RecyclerView.class);
    target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'"), R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoutubeVideoFragment target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both view fields are reset so the fragment no longer holds the views after unbinding.
    target.recyclerViewNews = null;
    target.shimmerFrameLayout = null;
  }
}
