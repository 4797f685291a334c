/*
 * Requests OTP codes in the background and publishes the outcome through three LiveData fields
 * that OtpFragment observes. requestOtp sets isLoading, runs the repository call on the io
 * scheduler and delivers its result on the main thread. There, success sets otpResponse and
 * failure sets isError, and both clear isLoading. Each subscription is kept in a
 * CompositeDisposable that onCleared disposes, so a request still in flight when the view model is
 * cleared no longer reaches the LiveData.
 */
package app.otp;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.exceptions.Exceptions;
import app.helpers.PreferenceStore;

import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.otp.OtpRequest;
import com.ralverix.app.data.model.otp.OtpResponse;
import com.ralverix.app.data.rest.RepoRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class OtpViewModel extends AndroidViewModel {
    /**
     * Holds every pending request; after it is disposed in onCleared, anything added later is
     * disposed at once.
     */
    public CompositeDisposable disposables;
    public final MutableLiveData<Boolean> isError;
    public final MutableLiveData<Boolean> isLoading;
    /**
     * Written only on success, so a failed request leaves the previous response in place.
     */
    public final MutableLiveData<Response<BasicResponse<OtpResponse>>> otpResponse;
    public RepoRepository repoRepository;
    /**
     * OtpObserver also reads the stored company settings from this store.
     */
    public PreferenceStore tinyDB;

    public final void requestOtp(BasicRequest<OtpRequest> basicRequest) {
        // setValue must be called on the main thread, so requestOtp must be called from it too.
        this.isLoading.setValue(Boolean.TRUE);
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            // Network work runs on the io scheduler, and observeOn below brings the callbacks back
            // to the main thread, where setValue is allowed.
            Single single = this.repoRepository.doGenerateOtp(basicRequest).subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            DisposableSingleObserver observer = new DisposableSingleObserver() {
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    // Errors set isError and stop loading but leave otpResponse untouched, so
                    // OtpObserver type 2 sees nothing for them.
                    OtpViewModel.this.isError.setValue(Boolean.TRUE);
                    OtpViewModel.this.isLoading.setValue(Boolean.FALSE);
                }

                @Override
                public void onSuccess(Object result) {
                    Response response = (Response) result;
                    Intrinsics.checkNotNullParameter(response, "carouselResponseWrapper");
                    MutableLiveData<Boolean> loading = OtpViewModel.this.isLoading;
                    Boolean notSet = Boolean.FALSE;
                    loading.setValue(notSet);
                    OtpViewModel.this.isError.setValue(notSet);
                    // Loading is cleared before the response is published, so the dialog is
                    // dismissed before OtpObserver type 2 stores the new code.
                    OtpViewModel.this.otpResponse.setValue(response);
                }
            };
            Objects.requireNonNull(observer, "observer is null");
            // If subscribe throws, a NullPointerException passes through unchanged, fatal errors
            // are rethrown by throwIfFatal, and anything else is wrapped in a NullPointerException
            // with the original as its cause.
            try {
                single.observeOn(scheduler).subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            // Adding the observer after subscribing lets onCleared cancel the call while it is
            // still running.
            compositeDisposable.add(observer);
        }
    }

    public OtpViewModel(Application application, PreferenceStore preferenceStore, RepoRepository repoRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(preferenceStore, "tinyDB");
        Intrinsics.checkNotNullParameter(repoRepository, "repoRepository");
        this.tinyDB = preferenceStore;
        this.repoRepository = repoRepository;
        // All three LiveData fields start with no value, so observers receive nothing until the
        // first request completes.
        this.disposables = new CompositeDisposable();
        this.isError = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
        this.otpResponse = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
