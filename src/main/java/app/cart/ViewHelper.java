/*
 * Runs Kotlin null checks on the item and the view binder, each failing with its given name, then
 * looks up the view by id. The item is only checked, not used in the lookup.
 */
package app.cart;

import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHelper {
  public static View findChildView(DownloadItem item, String itemParamName, ViewBindingBase viewBinder, String viewBinderParamName, int viewId) {
    Intrinsics.checkNotNullParameter(item, itemParamName);
    Intrinsics.checkNotNullParameter(viewBinder, viewBinderParamName);
    return viewBinder.getView(viewId);
  }

}
