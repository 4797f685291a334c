/*
 * Binds the notification and payment list layout and exposes its one list view, found by id once
 * when the binding is built from the inflated root.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.climaxacademy.app.R;

/**
 * Binding of layout/notification_fragment: the notification and payment lists.
 */
public class NotificationListBindingImpl extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public NotificationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Found by id rather than cast from root, so the list may sit anywhere below the root view.
    recyclerView = root.findViewById(R.id.recyclerView);
    setRootTag(root);
  }
}
