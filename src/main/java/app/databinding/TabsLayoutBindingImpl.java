/*
 * Binds the purchased course's content layout, a tab strip over a page pager; the two views are
 * found by id when the binding is created and kept as final fields.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_live_upcoming: the purchased course: content tabs over pages.
 */
public class TabsLayoutBindingImpl extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Built the same way as the home tab binding; only the inflated layout differs, and a missing
    // id leaves its field null rather than failing here.
    super(bindingComponent, root, 0);
    tabLayout = root.findViewById(R.id.tabLayout);
    viewPager = root.findViewById(R.id.viewPager);
    setRootTag(root);
  }
}
