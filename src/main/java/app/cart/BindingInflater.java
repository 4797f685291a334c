/*
 * Inflates a data-binding layout through DataBindingUtil after a Kotlin null check on the first
 * inflater argument. If the inflate result is null, the check fails with expressionText as its
 * message.
 */
package app.cart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater {
  public static ViewDataBinding inflateBinding(LayoutInflater checkedInflater, String paramName, LayoutInflater inflater, int resource, ViewGroup vgroup, boolean attachToParent, String expressionText) {
    Intrinsics.checkNotNullParameter(checkedInflater, paramName);
    ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, resource, vgroup, attachToParent);
    Intrinsics.checkNotNullExpressionValue(viewDataBinding, expressionText);
    return viewDataBinding;
  }

}
