/*
 * Fills TestListingFragment's list, shimmer and no-data fields from its layout and clears them on
 * unbind. Each lookup throws if the id is absent or the view has another type, so a layout
 * mismatch fails as soon as the binding is built.
 */
package com.ralverix.app.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class TestListingFragment_ViewBinding implements Unbinder {
    public TestListingFragment target;

    @UiThread
    public TestListingFragment_ViewBinding(TestListingFragment target, View source) {
        this.target = target;

        target.recyclerViewTestList = Utils.castView(Utils.findRequiredView(source, R.id.recyclerViewTestList, "field 'recyclerViewTestList'"), R.id.recyclerViewTestList, "field 'recyclerViewTestList'", RecyclerView.class);
        target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'"), R.id.shimmerFrameLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        target.llNoData = Utils.castView(Utils.findRequiredView(source, R.id.llNoData, "field 'llNoData'"), R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestListingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before clearing the fields makes any later unbind call fail the
        // check above.
        this.target = null;

        target.recyclerViewTestList = null;
        target.shimmerFrameLayout = null;
        target.llNoData = null;
    }
}
