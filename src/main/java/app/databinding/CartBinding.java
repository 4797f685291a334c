/*
 * Gives the cart screen typed access to its views: the course and test-series lists and their
 * containers, the price, discount, total and payable texts, the coupon field inside its input
 * layout with its apply button, and the back and checkout buttons. Each is looked up once by id
 * under the root when the binding is constructed. The binding keeps no observable data, so these
 * views change only when the cart screen sets them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout/cart_fragment: the cart: items, prices, coupon and checkout.
 */
public class CartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyCouponButton;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final TextInputEditText couponInput;

  @NonNull
  public final TextInputLayout couponLayout;

  @NonNull
  public final LinearLayout coursesContainer;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView payableText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final RecyclerView recyclerViewCourses;

  @NonNull
  public final LinearLayout testSeriesContainer;

  @NonNull
  public final RecyclerView recyclerViewTestSeries;

  @NonNull
  public final AppCompatTextView totalText;

  public CartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 passed up is the count of observable fields, none here.
    super(bindingComponent, root, 0);
    applyCouponButton = root.findViewById(R.id.applyCouponButton);
    backButton = root.findViewById(R.id.backButton);
    checkoutButton = root.findViewById(R.id.checkoutButton);
    couponInput = root.findViewById(R.id.couponInput);
    couponLayout = root.findViewById(R.id.couponLayout);
    coursesContainer = root.findViewById(R.id.coursesContainer);
    discountText = root.findViewById(R.id.discountText);
    payableText = root.findViewById(R.id.payableText);
    priceText = root.findViewById(R.id.priceText);
    recyclerViewCourses = root.findViewById(R.id.recyclerViewCourses);
    testSeriesContainer = root.findViewById(R.id.testSeriesContainer);
    recyclerViewTestSeries = root.findViewById(R.id.recyclerViewTestSeries);
    totalText = root.findViewById(R.id.totalText);
    // setRootTag runs last, after every field is assigned, and records this binding on root for
    // DataBindingUtil.getBinding.
    setRootTag(root);
  }
}
