/*
 * Fills MockTestFragment's three view fields from the inflated layout and clears them again when
 * unbind is called.
 */
package com.ralverix.app.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

public class MockTestFragment_ViewBinding implements Unbinder {
  public MockTestFragment target;

  @UiThread
  public MockTestFragment_ViewBinding(MockTestFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout. castView throws if the view is
    // not of the expected class.
    target.recyclerViewTestList = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewTestList, "field 'recyclerViewTestList'"), R.id.recyclerViewTestList, "field 'recyclerViewTestList'", RecyclerView.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'"), R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.textViewNoTest = Utils.castView(Utils.findRequiredView(source, R.id.textViewNoTest, "field 'textViewNoTest'"), R.id.textViewNoTest, "field 'textViewNoTest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockTestFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestList = null;
    target.llNoData = null;
    target.textViewNoTest = null;
  }
}
