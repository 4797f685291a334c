package com.ralverix.app.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import binding.ViewUtils;

/**
 * Binds the course list of DownloadFragment. Unbind clears it, and a second unbind on the same
 * binding throws.
 */
public final class DownloadFragment_ViewBinding implements Unbinder {
  public DownloadFragment target;

  @UiThread
  public DownloadFragment_ViewBinding(DownloadFragment target, View source) {
    this.target = target;

    target.recyclerViewCourses = ViewUtils.castView(ViewUtils.findRequiredView(source, R.ViewIds.recyclerViewCourses, "field 'recyclerViewCourses'"), R.ViewIds.recyclerViewCourses, "field 'recyclerViewCourses'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCourses = null;
  }
}
