/*
 * Handles clicks for the cart screen's three buttons, and the action code given at construction
 * picks the behaviour. Code 0 applies or removes a coupon, code 1 starts checkout in
 * RazorPayActivity, and any other code finishes the host activity. Codes 0 and 1 both rewrite the
 * fragment's shared cartItems list from its course and test-series lists. Applying a coupon sends
 * a request through the view model's repository on the IO scheduler. CartOrderObserver then
 * receives the answer on the main thread and publishes it to couponResult, which the fragment
 * observes.
 */
package app.cart;

import io.reactivex.Scheduler;

import android.content.Intent;
import android.view.View;

import com.ralverix.app.data.model.examlisting.TestSeriesItem;
import com.ralverix.app.data.model.razorpay.GenerateOrderRequest;
import com.ralverix.app.data.model.razorpay.ItemListItem;
import com.ralverix.app.data.model.razorpay.RazorPayRequestData;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.RazorPayActivity;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class CartClickListener implements View.OnClickListener {
    public final int action;
    public final CartFragment fragment;

    public CartClickListener(CartFragment cartFragment, int action) {
        this.action = action;
        this.fragment = cartFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // When a coupon is already applied, the same button removes it. updateTotals
                // restores price and total from the lists, and the input is unlocked again.
                if (fragment.couponApplied) {
                    fragment.updateTotals();
                    fragment.binding.couponInput.setEnabled(true);
                    fragment.binding.applyCouponButton.setText("Apply Coupon");
                    fragment.binding.couponLayout.setHelperText("");
                    fragment.couponApplied = false;
                    es.dmoury.toasty.Toasty.success(fragment.requireContext(), "Coupon removed", 1).show();
                } else if (String.valueOf(fragment.binding.couponInput.getText()).length() < 3) {
                    fragment.binding.couponLayout.setError("Please enter a valid coupon code");
                } else {
                    fragment.binding.couponLayout.setError(null);
                    // cartItems is shared with the checkout branch, so it is cleared first;
                    // otherwise each click would append another copy of every item.
                    fragment.cartItems.clear();
                    for (CourseListItem item : fragment.courses) {
                        ItemListItem cartItem = new ItemListItem();
                        // Each id must be a decimal integer string, or parseInt throws
                        // NumberFormatException and the click fails.
                        cartItem.setItemId(Integer.parseInt(item.getCourseId()));
                        cartItem.setItemType("course");
                        fragment.cartItems.add(cartItem);
                    }
                    for (TestSeriesItem item : fragment.testSeries) {
                        ItemListItem cartItem = new ItemListItem();
                        cartItem.setItemId(Integer.parseInt(item.getTestSeriesId()));
                        cartItem.setItemType("testSeries");
                        fragment.cartItems.add(cartItem);
                    }
                    RazorPayRequestData data = new RazorPayRequestData();
                    CartViewModel viewModel = fragment.viewModel;
                    // The stored candidate_id must already be an integer string, or parseInt
                    // throws.
                    data.setCandidateId(Integer.parseInt(viewModel.tinyDB.preferences.getString("candidate_id", "")));
                    data.setCompanyId(Integer.parseInt("9"));
                    data.setItemList(fragment.cartItems);
                    data.setCouponText(String.valueOf(fragment.binding.couponInput.getText()));
                    // The cast truncates toward zero, so a total of 499.99 is sent as 499.
                    data.setActualPrice((int) fragment.total);
                    GenerateOrderRequest request = new GenerateOrderRequest();
                    request.setData(data);
                    CompositeDisposable disposable = viewModel.disposable;
                    // The request is sent only while the view model holds a CompositeDisposable.
                    if (disposable != null) {
                        Single single = viewModel.repository.applyCouponResponse(request).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        CartOrderObserver observer = new CartOrderObserver(viewModel);
                        Objects.requireNonNull(observer, "observer is null");
                        // A non-fatal error thrown while subscribing is rethrown as a
                        // NullPointerException that carries it as the cause. Fatal errors escape
                        // through throwIfFatal, and a NullPointerException passes through
                        // unchanged.
                        try {
                            single.observeOn(scheduler).subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                        // Adding the observer ties it to the view model, whose onCleared clears
                        // the container and so disposes a request still in flight.
                        disposable.add(observer);
                    }
                }
                return;
            case 1:
                Intent intent = new Intent(fragment.getActivity(), RazorPayActivity.class);
                // The list is rebuilt here as well, courses first and then test series, so it
                // matches the current cart.
                fragment.cartItems.clear();
                for (CourseListItem item : fragment.courses) {
                    ItemListItem cartItem = new ItemListItem();
                    cartItem.setItemId(Integer.parseInt(item.getCourseId()));
                    cartItem.setItemType("course");
                    fragment.cartItems.add(cartItem);
                }
                for (TestSeriesItem item : fragment.testSeries) {
                    ItemListItem cartItem = new ItemListItem();
                    cartItem.setItemId(Integer.parseInt(item.getTestSeriesId()));
                    cartItem.setItemType("testSeries");
                    fragment.cartItems.add(cartItem);
                }
                intent.putExtra("payments", fragment.cartItems);
                // price is sent, not total, cast to int and then turned into text, so 499.5
                // becomes "499".
                intent.putExtra("price", String.valueOf((int) fragment.price));
                // The field's code is passed only while a coupon is applied.
                intent.putExtra("coupon", fragment.couponApplied ? String.valueOf(fragment.binding.couponInput.getText()) : "");
                fragment.startActivity(intent);
                return;
            default:
                // Action 2, the back button, ends up here.
                fragment.requireActivity().finish();
                return;
        }
    }
}
