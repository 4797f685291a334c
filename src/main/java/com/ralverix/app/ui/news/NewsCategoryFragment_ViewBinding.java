/*
 * Connects NewsCategoryFragment's recyclerViewNews field to its view in the inflated layout, and
 * clears that field again when unbind is called.
 */
package com.ralverix.app.ui.news;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.climaxacademy.app.R;

import butterknife.internal.Utils;

public class NewsCategoryFragment_ViewBinding implements Unbinder {
  public NewsCategoryFragment target;

  @UiThread
  public NewsCategoryFragment_ViewBinding(NewsCategoryFragment target, View source) {
    this.target = target;

    // findRequiredView fails at once if the layout has no recyclerViewNewsCategory, and castView
    // checks that the view is a RecyclerView.
    target.recyclerViewNews = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewNewsCategory, "field 'recyclerViewNews'"), R.id.recyclerViewNewsCategory, "field 'recyclerViewNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCategoryFragment target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewNews = null;
  }
}
