/*
 * Binds the notes RecyclerView onto a GDriveFragment field and clears it again: the constructor
 * finds and casts the required view by id, and unbind nulls the field once.
 */
package com.ralverix.app.ui.courseDetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;

public final class GDriveFragment_ViewBinding implements Unbinder {
  public GDriveFragment target;

  @UiThread
  public GDriveFragment_ViewBinding(GDriveFragment target, View source) {
    this.target = target;

    target.recyclerViewNotes = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewNotes, "field 'recyclerViewNotes'"), R.id.recyclerViewNotes, "field 'recyclerViewNotes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GDriveFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewNotes = null;
  }
}
