/*
 * Binds the full notification layout without keeping any child view, so the root view is all it
 * gives access to.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/notification_detail: a notification in full.
 */
public class AppBarToolbarBindingImpl extends ViewDataBinding {
  public AppBarToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }
}
