/*
 * Binds the sign-up layout without view fields or observable data, so its views are reached only
 * through the root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_sign_up: the sign-up page.
 */
public class FragmentSignUpBinding extends ViewDataBinding {
  public FragmentSignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }
}
