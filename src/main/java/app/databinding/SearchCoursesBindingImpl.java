/*
 * Binds the course search layout. The search box, its progress spinner and the results list are
 * found by id in the inflated root and kept as final fields for the search screen.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.climaxacademy.app.R;

/**
 * Binding of layout/search_fragment: the course search: box, progress and results.
 */
public class SearchCoursesBindingImpl extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final RecyclerView recyclerViewCourses;

  public SearchCoursesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No observed fields, so typing in edtSearch triggers nothing here; the owning screen must
    // attach its own listeners.
    super(bindingComponent, root, 0);
    edtSearch = root.findViewById(R.id.edtSearch);
    progressSearch = root.findViewById(R.id.progressSearch);
    recyclerViewCourses = root.findViewById(R.id.recyclerViewCourses);
    setRootTag(root);
  }
}
