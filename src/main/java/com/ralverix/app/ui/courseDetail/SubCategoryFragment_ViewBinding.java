/*
 * Wires a SubCategoryFragment to two RecyclerViews found in an inflated layout, then clears them
 * again. The constructor looks up and assigns both views, and unbind() must come after it, exactly
 * once, to null the same fields.
 */
package com.ralverix.app.ui.courseDetail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;

public final class SubCategoryFragment_ViewBinding implements Unbinder {
  public SubCategoryFragment fragment;

  @UiThread
  public SubCategoryFragment_ViewBinding(SubCategoryFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws at bind time if the id is absent from the source view or is not a
    // RecyclerView; the quoted field name goes into that message.
    fragment.recyclerViewSubCategory = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewSubCategory, "field 'recyclerViewSubCategory'"), R.id.recyclerViewSubCategory, "field 'recyclerViewSubCategory'", RecyclerView.class);
    fragment.recyclerViewNotes = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewNotes, "field 'recyclerViewNotes'"), R.id.recyclerViewNotes, "field 'recyclerViewNotes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubCategoryFragment fragment = this.fragment;
    // A second unbind() call fails here because the first one already nulled the stored fragment.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerViewSubCategory = null;
    fragment.recyclerViewNotes = null;
  }
}
