/*
 * Fetches notifications and payment receipts for the list fragments. Each load method turns
 * isLoading on and subscribes to a repository Single on the io scheduler. On the main thread it
 * then either publishes the Retrofit response into its LiveData and immediately resets it to null,
 * or raises hasError; both outcomes turn isLoading off. Both loads share isLoading and hasError.
 * Every subscription goes into one CompositeDisposable that onCleared disposes, which stops any
 * pending delivery.
 */
package app.ui.notifications;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.exceptions.Exceptions;
import app.helpers.PreferenceStore;
import retrofit2.Response;

import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.notification.NotificationList;
import com.ralverix.app.data.model.payments.PaymentReceiptData;
import com.ralverix.app.data.rest.RepoRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableSingleObserver;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public final class NotificationViewModel extends AndroidViewModel {
  /**
   * Public so the fragments can read the stored candidate id through its preferences.
   */
  public PreferenceStore tinyDB;
  public RepoRepository repository;
  public final MutableLiveData<Boolean> hasError;
  public final MutableLiveData<Boolean> isLoading;
  public final MutableLiveData<Response<BasicResponse<NotificationList>>> notificationResult;
  public final MutableLiveData<Response<BasicResponse<PaymentReceiptData>>> paymentResult;
  /**
   * Created in the constructor and disposed in onCleared; while it is null, both load methods do
   * nothing.
   */
  public CompositeDisposable disposables;

  /**
   * Must be called on the main thread, since LiveData.setValue rejects calls from other threads.
   */
  public final void loadNotifications(@NotNull BasicRequest<CurrentAffairsRequestData> request) {
    CompositeDisposable disposables = this.disposables;
    if (disposables != null) {
      isLoading.setValue(true);
      Single<Response<BasicResponse<NotificationList>>> single =
          repository.getNotificationList(request).subscribeOn(Schedulers.io());
      Scheduler scheduler = AndroidSchedulers.mainThread();
      DisposableSingleObserver<Response<BasicResponse<NotificationList>>> observer =
          new DisposableSingleObserver<Response<BasicResponse<NotificationList>>>() {
            @Override
            public void onSuccess(@NotNull Response<BasicResponse<NotificationList>> carouselResponseWrapper) {
              isLoading.setValue(false);
              hasError.setValue(false);
              // Publishing and then clearing means active observers get the response followed by
              // null, while an observer attached later gets only null instead of a stale response.
              notificationResult.setValue(carouselResponseWrapper);
              notificationResult.setValue(null);
            }

            @Override
            public void onError(@NotNull Throwable e) {
              // On failure notificationResult is left untouched; only hasError and isLoading
              // change.
              hasError.setValue(true);
              isLoading.setValue(false);
            }
          };
      // Results are delivered on the main thread
      Objects.requireNonNull(observer, "observer is null");
      try {
        single.observeOn(scheduler).subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        NullPointerException npe = new NullPointerException("subscribeActual failed");
        npe.initCause(e);
        throw npe;
      }
      // Added only after subscribe returns, so a throwing subscribe leaves nothing in the
      // composite.
      disposables.add(observer);
    }
  }

  /**
   * Same sequence as loadNotifications, but for receipts, publishing into paymentResult; isLoading
   * is the same flag, so either load's completion sets it false.
   */
  public final void loadPaymentReceipts(@NotNull BasicRequest<CurrentAffairsRequestData> request) {
    CompositeDisposable disposables = this.disposables;
    if (disposables != null) {
      isLoading.setValue(true);
      Single<Response<BasicResponse<PaymentReceiptData>>> single =
          repository.getPaymentReceiptList(request).subscribeOn(Schedulers.io());
      Scheduler scheduler = AndroidSchedulers.mainThread();
      DisposableSingleObserver<Response<BasicResponse<PaymentReceiptData>>> observer =
          new DisposableSingleObserver<Response<BasicResponse<PaymentReceiptData>>>() {
            @Override
            public void onSuccess(@NotNull Response<BasicResponse<PaymentReceiptData>> carouselResponseWrapper) {
              isLoading.setValue(false);
              hasError.setValue(false);
              paymentResult.setValue(carouselResponseWrapper);
              paymentResult.setValue(null);
            }

            @Override
            public void onError(@NotNull Throwable e) {
              hasError.setValue(true);
              isLoading.setValue(false);
            }
          };
      // Results are delivered on the main thread
      Objects.requireNonNull(observer, "observer is null");
      try {
        single.observeOn(scheduler).subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        NullPointerException npe = new NullPointerException("subscribeActual failed");
        npe.initCause(e);
        throw npe;
      }
      disposables.add(observer);
    }
  }

  public NotificationViewModel(@NotNull Application application,
                          @NotNull PreferenceStore tinyDB,
                          @NotNull RepoRepository repoRepository)  {
    super(application);
    this.disposables = new CompositeDisposable();
    this.hasError = new MutableLiveData<>();
    this.isLoading = new MutableLiveData<>();
    this.notificationResult = new MutableLiveData<>();
    this.paymentResult = new MutableLiveData<>();
    this.tinyDB = tinyDB;
    this.repository = repoRepository;
  }

  @Override
  protected void onCleared() {
    CompositeDisposable disposables = this.disposables;
    if (disposables != null) {
      disposables.dispose();
    }
    super.onCleared();
  }


}
