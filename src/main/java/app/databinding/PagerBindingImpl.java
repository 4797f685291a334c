/*
 * Binds the full post layout without exposing any views. The constructor only registers the
 * binding on the root, so callers must look up child views themselves.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/post_detail_fragment: a post in full.
 */
public class PagerBindingImpl extends ViewDataBinding {
  public PagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }
}
