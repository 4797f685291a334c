/*
 * Binds the navigation bar layout without any view fields or observable data, so callers reach its
 * views only through the root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_navigation_bar: the navigation bar screen.
 */
public class BubbleTabBarBindingImpl extends ViewDataBinding {
  public BubbleTabBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }
}
