/*
 * Binds the home sections layout by finding its tab strip and page pager by id in the inflated
 * root and handing both views to the shared pager binding base.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_home_dynamic: the home sections: tabs over pages.
 */
public class MainScreenBindingImpl extends ViewPagerBindingBase {
  public MainScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.tabLayout), root.findViewById(R.id.viewPager));
    // Tagging the root with this binding lets later binding lookups on that view return this
    // instance instead of building another.
    setRootTag(root);
  }
}
