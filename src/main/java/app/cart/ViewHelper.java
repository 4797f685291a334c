package app.cart;

import android.view.View;

import ma.Intrinsics;

public final class ViewHelper {
  /**
   * Null-checks item and viewBinder, reporting the given names, then delegates the lookup to
   * viewBinder.
   */
  public static View findChildView(db.e_2 item, String itemParamName, jb.e_2 viewBinder, String viewBinderParamName, int viewId) {
    Intrinsics.checkNotNullParameter(item, itemParamName);
    Intrinsics.checkNotNullParameter(viewBinder, viewBinderParamName);
    return viewBinder.a(viewId);
  }

}
