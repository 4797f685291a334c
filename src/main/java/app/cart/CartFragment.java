/*
 * Shows the cart: course and test-series lists, each in its own RecyclerView, the price, discount,
 * total and payable texts, and a coupon field. courses and testSeries must be filled before
 * onViewCreated, which reads them only there and in updateTotals. onCreateView inflates the
 * binding first. onViewCreated then builds the view model, sets up the lists, writes the totals,
 * observes couponResult and wires the three buttons to CartClickListener actions 0, 1 and 2.
 * price, total, couponApplied and cartItems are shared state that the click listener reads and
 * changes.
 */
package app.cart;

import com.idanatz.oneadapter.CourseListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.BaseFragment;
import app.callbacks.CouponObserver;
import app.callbacks.StringBuilderUtils;
import app.databinding.CartBinding;
import factory.ViewModelFactory;

import com.climaxacademy.app.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CartFragment extends BaseFragment {
  /**
   * Set in onCreateView, and every view access below depends on it.
   */
  public CartBinding binding;

  public ArrayList<com.ralverix.app.data.model.videoCouses.CourseListItem> courses;

  public float price;

  public ViewModelFactory viewModelFactory;

  public CartViewModel viewModel;

  public float discount;

  public float total;

  public ArrayList<com.ralverix.app.data.model.examlisting.TestSeriesItem> testSeries;

  /**
   * Read by the coupon button to decide whether a click applies a coupon or removes one.
   */
  public boolean couponApplied;

  /**
   * Rebuilt by CartClickListener from courses and testSeries on every apply or checkout click.
   */
  public final ArrayList<com.ralverix.app.data.model.razorpay.ItemListItem> cartItems;

  public CartFragment() {
    courses = new ArrayList<>();
    testSeries = new ArrayList<>();
    cartItems = new ArrayList<>();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // viewModelFactory must be set before this point. The provider is scoped to this fragment, so
    // the same CartViewModel survives configuration changes.
    viewModel = new ViewModelProvider(this,viewModelFactory).get(CartViewModel.class);
    // An empty list hides its whole section, and no adapter is built for it.
    if(courses.isEmpty()) {
      binding.coursesContainer.setVisibility(View.GONE);
    } else {
      binding.coursesContainer.setVisibility(View.VISIBLE);
      // One span with orientation 1 (vertical) gives a single-column list.
      StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,1);
      binding.recyclerViewCourses.setLayoutManager(layoutManager);
      // A null animator turns off the default change animations.
      binding.recyclerViewCourses.setItemAnimator(null);
      CourseListAdapter adapter0 = new CourseListAdapter(binding.recyclerViewCourses);
      adapter0.setBinder(new CourseCartBinder(this));
      adapter0.setItems(courses);
    }
    if(testSeries.isEmpty()) {
      binding.testSeriesContainer.setVisibility(View.GONE);
    } else {
      binding.testSeriesContainer.setVisibility(View.VISIBLE);
      StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1,1);
      binding.recyclerViewTestSeries.setLayoutManager(layoutManager);
      binding.recyclerViewTestSeries.setItemAnimator(null);
      CourseListAdapter adapter0 = new CourseListAdapter(binding.recyclerViewTestSeries);
      adapter0.setBinder(new TestSeriesCartBinder(this));
      adapter0.setItems(testSeries);
    }
    // Totals are written only after the lists are set up, since updateTotals reads their first
    // items.
    updateTotals();
    viewModel.couponResult.observe(getViewLifecycleOwner(), new CouponObserver(this));
    binding.applyCouponButton.setOnClickListener(new CartClickListener(this,0));
    binding.checkoutButton.setOnClickListener(new CartClickListener(this,1));
    binding.backButton.setOnClickListener(new CartClickListener(this,2));
  }

  @Override
  public int getLayoutId() {
    return R.layout.cart_fragment;
  }

  /**
   * Takes price and total from the first item of each list only. When both lists hold items, the
   * test-series block runs second and its price wins: course "500" and test series "300" leave
   * price at 300. The float is appended as it is, so "500" is shown as 500.0. A null price string
   * leaves the fields unchanged, and a non-numeric one makes parseFloat throw.
   */
  public final void updateTotals() {
    if(!courses.isEmpty()) {
      String priceValue = courses.get(0).getPrice();
      if(priceValue != null) {
        price = Float.parseFloat(priceValue);
        total = Float.parseFloat(priceValue);
        StringBuilder priceBuilder = new StringBuilder();
        StringBuilderUtils.appendString(this, R.string.txt_rs_symbol, priceBuilder, ' ');
        binding.priceText.setText(priceBuilder.append(price).toString());
        binding.discountText.setText(Intrinsics.stringPlus(getString(R.string.txt_rs_symbol), " 0"));
        StringBuilder totalBuilder = new StringBuilder();
        StringBuilderUtils.appendString(this, R.string.txt_rs_symbol, totalBuilder, ' ');
        binding.totalText.setText(totalBuilder.append(price).toString());
        StringBuilder payableBuilder = new StringBuilder();
        StringBuilderUtils.appendString(this, R.string.txt_rs_symbol, payableBuilder, ' ');
        binding.payableText.setText(payableBuilder.append(price).toString());
      }
    }
    if(!testSeries.isEmpty()) {
      String priceValue = testSeries.get(0).getPrice();
      if(priceValue != null) {
        price = Float.parseFloat(priceValue);
        total = Float.parseFloat(priceValue);
        StringBuilder priceBuilder = new StringBuilder();
        StringBuilderUtils.appendString(this, R.string.txt_rs_symbol, priceBuilder, ' ');
        binding.priceText.setText(priceBuilder.append(price).toString());
        binding.discountText.setText(Intrinsics.stringPlus(getString(R.string.txt_rs_symbol), " 0"));
        StringBuilder totalBuilder = new StringBuilder();
        StringBuilderUtils.appendString(this, R.string.txt_rs_symbol, totalBuilder, ' ');
        binding.totalText.setText(totalBuilder.append(price).toString());
        StringBuilder payableBuilder = new StringBuilder();
        StringBuilderUtils.appendString(this, R.string.txt_rs_symbol, payableBuilder, ' ');
        binding.payableText.setText(payableBuilder.append(price).toString());
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment framework adds the returned root to the
    // container itself.
    binding = (CartBinding) BindingInflater.inflateBinding(inflater, "inflater", inflater, R.layout.cart_fragment, container, false,"inflate(\n            inf…          false\n        )");
    View root = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(root, "cartFragmentBinding.root");
    return root;
  }

}
