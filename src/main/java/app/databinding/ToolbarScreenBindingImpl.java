/*
 * Binds the search screen's outer layout. Only the back image is found by id and exposed; the
 * search container is not reachable through this binding.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.climaxacademy.app.R;

/**
 * Binding of layout/search_activity: the search screen: back image over the search container.
 */
public class ToolbarScreenBindingImpl extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  public ToolbarScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Found under root by id, so it resolves even when the image is nested inside a toolbar view.
    imageView = root.findViewById(R.id.imageView);
    setRootTag(root);
  }
}
