/*
 * Holds the PDF screen's header title and back button, each found once by id under the root view
 * when the binding is built.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.climaxacademy.app.R;

/**
 * Binding of layout/activity_pdf: the PDF screen: header with back button over the container.
 */
public class ActivityPdfBindingImpl extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView imageViewBack;

  public ActivityPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 declares no observable fields, so this binding does not re-bind on data changes;
    // setRootTag then links root back to it.
    super(bindingComponent, root, 0);
    headerText = root.findViewById(R.id.headerText);
    imageViewBack = root.findViewById(R.id.imageViewBack);
    setRootTag(root);
  }
}
