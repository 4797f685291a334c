/*
 * Binds the course list of a DownloadFragment to its RecyclerView by id and nulls that field on
 * unbind.
 */
package com.ralverix.app.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public final class DownloadFragment_ViewBinding implements Unbinder {
  public DownloadFragment target;

  @UiThread
  public DownloadFragment_ViewBinding(DownloadFragment target, View source) {
    this.target = target;

    target.recyclerViewCourses = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewCourses, "field 'recyclerViewCourses'"), R.id.recyclerViewCourses, "field 'recyclerViewCourses'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DownloadFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null and cleared
    // recyclerViewCourses.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCourses = null;
  }
}
