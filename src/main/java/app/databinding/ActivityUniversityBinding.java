/*
 * Keeps the university and branch screens' two buttons, tab row and page pager, each looked up
 * once by id under the root when the binding is constructed.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/activity_university: the university and branch pages with their buttons.
 */
public class ActivityUniversityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityUniversityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // No observable fields are declared, hence the count of 0.
    super(bindingComponent, root, 0);
    firstButton = root.findViewById(R.id.firstButton);
    secondButton = root.findViewById(R.id.secondButton);
    tabLayout = root.findViewById(R.id.tabLayout);
    viewPager = root.findViewById(R.id.viewPager);
    // setRootTag marks root with this binding, so DataBindingUtil.getBinding on that view returns
    // it.
    setRootTag(root);
  }
}
