/*
 * Wraps an already inflated root view as a data binding that has no variables or observed fields.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_live_classes: the live classes list.
 */
public class CoursesBindingImpl extends ViewDataBinding {
  public CoursesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The zero is the number of observable fields the binding watches, as this layout binds none.
    super(bindingComponent, root, 0);
    setRootTag(root);
  }
}
