/*
 * Binds the onboarding screen. Its four navigation buttons, the tab indicator and the page pager
 * are each found by id in the inflated root once and kept as final fields for the screen's code to
 * wire.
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
 * Binding of layout/activity_on_boarding: the onboarding pages with their tabs and buttons.
 */
public class OnboardingBindingImpl extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonGetStarted;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonPrevious;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  public OnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed fields: this binding holds views only and never re-evaluates any expression.
    super(bindingComponent, root, 0);
    buttonGetStarted = root.findViewById(R.id.buttonGetStarted);
    buttonNext = root.findViewById(R.id.buttonNext);
    buttonPrevious = root.findViewById(R.id.buttonPrevious);
    buttonSkip = root.findViewById(R.id.buttonSkip);
    tabLayout = root.findViewById(R.id.tabLayout);
    // This layout's id is the lowercase viewpager, unlike the viewPager id that the tab pager
    // layouts use, and the field name follows it.
    viewpager = root.findViewById(R.id.viewpager);
    setRootTag(root);
  }
}
