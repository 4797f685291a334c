/*
 * Holds the payment screen's toolbar and loading text, looked up once by id under the root view
 * when the binding is built.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.climaxacademy.app.R;

/**
 * Binding of layout/activity_razor_pay: the payment screen: toolbar and loading text.
 */
public class LoadingHeaderBindingImpl extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewLoading;

  @NonNull
  public final Toolbar toolbar;

  public LoadingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the observable field count: none, so nothing here re-binds when data changes.
    super(bindingComponent, root, 0);
    textViewLoading = root.findViewById(R.id.textViewLoading);
    toolbar = root.findViewById(R.id.toolbar);
    setRootTag(root);
  }
}
