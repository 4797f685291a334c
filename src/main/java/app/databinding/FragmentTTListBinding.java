/*
 * Holds the recycler view that lists one time table day, found by id under the root once, when the
 * binding is built.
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
 * Binding of layout/fragment_t_t_list: one day of the time table.
 */
public class FragmentTTListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewTimeTable;

  public FragmentTTListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    recycleViewTimeTable = root.findViewById(R.id.recycleViewTimeTable);
    // Records this binding on root for DataBindingUtil.getBinding.
    setRootTag(root);
  }
}
