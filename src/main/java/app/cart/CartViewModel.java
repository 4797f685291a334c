/*
 * Holds the cart screen's request plumbing: the preference store, the repository and a
 * CompositeDisposable for running requests. It also holds LiveData for the loading state and the
 * coupon response. CartClickListener reads the candidate id here and sends the coupon request
 * through the repository, and CartOrderObserver writes the results back.
 */
package app.cart;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helpers.PreferenceStore;

import com.ralverix.app.data.model.orderV2.CouponResponse;
import com.ralverix.app.data.rest.RepoRepository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;

public final class CartViewModel extends AndroidViewModel {
  public PreferenceStore tinyDB;

  public CompositeDisposable disposable;

  public RepoRepository repository;

  public final MutableLiveData<Boolean> isLoading;

  public final MutableLiveData<Boolean> isApplyingCoupon;

  /**
   * Holds a response only briefly, because CartOrderObserver sets it and then resets it to null.
   */
  public final MutableLiveData<Response<CouponResponse>> couponResult;

  public CartViewModel(Application application, PreferenceStore tinyDB, RepoRepository repoRepository) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(tinyDB, "tinyDB");
    Intrinsics.checkNotNullParameter(repoRepository, "repoRepository");
    this.tinyDB = tinyDB;
    this.repository = repoRepository;
    this.disposable = new CompositeDisposable();
    this.isLoading = new MutableLiveData<Boolean>();
    this.isApplyingCoupon = new MutableLiveData<Boolean>();
    this.couponResult = new MutableLiveData<Response<CouponResponse>>();
  }

  @Override
  protected void onCleared() {
    if (disposable != null) {
      // Clearing disposes any coupon request still running, so its observer never writes LiveData
      // after the view model is gone.
      disposable.clear();
    }
    super.onCleared();
  }
}
