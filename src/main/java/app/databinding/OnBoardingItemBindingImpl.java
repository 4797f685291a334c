/*
 * Binds one onboarding page's layout. The root itself serves as the constraint layout, and the
 * image, heading and description views are found by id beneath it, all once at construction.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.climaxacademy.app.R;

/**
 * Binding of layout/fragment_on_boarding: one onboarding page: image, heading and text.
 */
public class OnBoardingItemBindingImpl extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageViewOnBoarding;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewHeading;

  public OnBoardingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
    // ClassCastException here, before the lookups run.
    rootLayout = (ConstraintLayout) root;
    imageViewOnBoarding = root.findViewById(R.id.imageViewOnBoarding);
    textViewDescription = root.findViewById(R.id.textViewDescription);
    textViewHeading = root.findViewById(R.id.textViewHeading);
    // The root is tagged with this binding so later binding lookups on it return this instance.
    setRootTag(root);
  }
}
