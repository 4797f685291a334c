// Stand-in for the OneAdapter list library (not served here): finds the views of one row,
// looking each id up once.
package com.idanatz.oneadapter;

import android.util.SparseArray;
import android.view.View;

public final class ViewBindingBase {

    final View root;
    private final SparseArray<View> cachedViews = new SparseArray<>();

    ViewBindingBase(View root) {
        this.root = root;
    }

    /** The row's view with this id; a missing view is searched again next time. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int resId) {
        View view = cachedViews.get(resId);
        if (view == null) {
            view = root.findViewById(resId);
            cachedViews.put(resId, view);
        }
        return (V) view;
    }
}
