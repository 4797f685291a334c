/*
 * Binds QuizListFragment's grid and no-data views from its inflated layout and nulls them on
 * unbind.
 */
package com.ralverix.app.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

public class QuizListFragment_ViewBinding implements Unbinder {
  public QuizListFragment target;

  @UiThread
  public QuizListFragment_ViewBinding(QuizListFragment target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view class throws during construction.
    target.recyclerViewTestList = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewTestList, "field 'recyclerViewTestList'"), R.id.recyclerViewTestList, "field 'recyclerViewTestList'", RecyclerView.class);
    target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'"), R.id.llNoData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizListFragment target = this.target;
    // unbind can run once per binding. After the first call target is null, so the next call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTestList = null;
    target.llNoData = null;
  }
}
