/*
 * Wraps a root view, caching findViewById results by ID in a SparseArray, and binds the root as a
 * data binding lazily on first use of dataBinding.
 */
package app.databinding2

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class ViewBindingBase(
    val root: View,
    val cachedViews: SparseArray<View> = SparseArray(),
) {
    val dataBinding: ViewDataBinding? by lazy { DataBindingUtil.bind<ViewDataBinding>(root) }

    fun <V : View> getView(@IdRes resId: Int): V {
        // An ID missing from the tree is cached as null, so it is searched for again on every
        // call.
        var view: View? = cachedViews.get(resId)
        if (view == null) {
            view = root.findViewById(resId)
            cachedViews.put(resId, view)
        }
        @Suppress("UNCHECKED_CAST")
        return view as V
    }
}
