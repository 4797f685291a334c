/*
 * Binds RecordedFragment's play-list RecyclerView and its loading RelativeLayout from the
 * fragment's layout and releases them on unbind. A missing id, or a view of another class, makes
 * the constructor throw with the field's name.
 */
package com.ralverix.app.ui.courseDetail;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;

public class RecordedFragment_ViewBinding implements Unbinder {
  public RecordedFragment target;

  @UiThread
  public RecordedFragment_ViewBinding(RecordedFragment target, View source) {
    this.target = target;

    target.recyclerViewPlayList = Utils.castView(Utils.findRequiredView(source, R.id.recyclerviewPlayList, "field 'recyclerViewPlayList'"), R.id.recyclerviewPlayList, "field 'recyclerViewPlayList'", RecyclerView.class);
    target.linearLayoutLoading = Utils.castView(Utils.findRequiredView(source, R.id.linearLayoutLoading, "field 'linearLayoutLoading'"), R.id.linearLayoutLoading, "field 'linearLayoutLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching the target first makes any repeated unbind hit the check above and throw instead
    // of nulling the fields again; both fields are then cleared.
    this.target = null;

    target.recyclerViewPlayList = null;
    target.linearLayoutLoading = null;
  }
}
