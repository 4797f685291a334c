/*
 * Keeps the time table screen's progress bar, day tab row, message text and page pager, each found
 * once by id under the root at construction; no observable data is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_time_table: the time table: day tabs over pages, progress and message.
 */
public class FragmentTimeTableBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView textViewMessage;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentTimeTableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    progressBar = root.findViewById(R.id.progressBar);
    tabLayout = root.findViewById(R.id.tabLayout);
    textViewMessage = root.findViewById(R.id.textViewMessage);
    // The tab row and pager come as separate fields; this binding does not connect them.
    viewPager = root.findViewById(R.id.viewPager);
    // setRootTag records the binding on root.
    setRootTag(root);
  }
}
