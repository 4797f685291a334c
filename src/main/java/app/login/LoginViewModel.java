/*
 * Login-screen view model that sends four requests through the repository: login, register, state
 * list and forgot password. Each request runs on the io scheduler and reports on the main thread
 * to an observer that sets isLoading and hasError and, on success, posts the raw Retrofit Response
 * to that request's own LiveData. Every observer is added to one CompositeDisposable, which
 * onCleared clears so no callbacks arrive after the view model is gone. Login builds its observer
 * inline; the other three use the separate observer classes and the shared subscribe helper.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralverix.app.data.model.candidateLogin.BaseResponse;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginResponse;
import com.ralverix.app.data.model.candidateLogin.ForgotPasswordResponse;
import com.ralverix.app.data.model.about_us_Model.AboutUsRequest;
import com.ralverix.app.data.model.candidateRegister.RegisterRequest;
import com.ralverix.app.data.model.candidateRegister.RegisterResponse;
import com.ralverix.app.data.model.state_list.StateListResponse;
import com.ralverix.app.data.rest.RepoRepository;

import app.helpers.PreferenceStore;

import java.util.Objects;

import retrofit2.Response;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class LoginViewModel extends AndroidViewModel {

    public final RepoRepository repository;
    public PreferenceStore prefs;
    public final CompositeDisposable disposables;

    /**
     * Shared by all four requests, so overlapping calls write the same flags and the last one to
     * finish decides the shown values.
     */
    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final MutableLiveData<Response<CandidateLoginResponse>> loginResult = new MutableLiveData<>();
    public final MutableLiveData<Response<RegisterResponse>> registerResult = new MutableLiveData<>();
    public final MutableLiveData<Response<StateListResponse>> stateListResult = new MutableLiveData<>();
    public final MutableLiveData<Response<ForgotPasswordResponse>> forgotPasswordResult = new MutableLiveData<>();
    public final MutableLiveData<Response<BaseResponse>> baseResult = new MutableLiveData<>();

    public LoginViewModel(Application application, RepoRepository repository, PreferenceStore prefs) {
        super(application);
        this.repository = repository;
        this.prefs = prefs;

        disposables = new CompositeDisposable();
    }

    /* ************* Login ***************/
    public void login(final CandidateLoginRequest loginRequest) {
        // Raised before subscribing; both observer callbacks lower it again.
        isLoading.setValue(true);
        Single loginCall = repository.doCandidateLogin(loginRequest).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override public void onError(Throwable e) {
                e.printStackTrace();
                hasError.setValue(true);
                isLoading.setValue(false);
            }

            @Override public void onSuccess(Object rawResponse) {
                Response loginResponse = (Response) rawResponse;
                isLoading.setValue(false);
                hasError.setValue(false);
                loginResult.setValue(loginResponse);
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        // Subscribe; any failure other than a NullPointerException is rethrown wrapped in one.
        try {
            loginCall.observeOn(scheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown unchanged; only the remaining
            // throwables get wrapped.
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Added after subscribing so onCleared disposes the pending call; a subscription that
        // throws above never reaches the container.
        disposables.add(observer);
    }

    /* ************* Register, state list, forgot password ***************/
    public void register(RegisterRequest request) {
        isLoading.setValue(true);
        subscribe(repository.doCandidateRegister(request), new RegisterResultObserver(this));
    }

    public void getStateList(AboutUsRequest request) {
        // isLoading is not raised for this call, though its observer still sets it false when the
        // call ends.
        subscribe(repository.getStateList(request), new StateListResultObserver(this));
    }

    public void forgotPassword(CandidateLoginRequest request) {
        isLoading.setValue(true);
        subscribe(repository.forgotPassword(request), new ForgotPasswordResultObserver(this));
    }

    /** Calls on the io scheduler, answers on the main thread, as login() does. */
    private void subscribe(Single<?> call, DisposableSingleObserver observer) {
        // observeOn the main thread is required because the observers call
        // MutableLiveData.setValue, which must run on the main thread.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        disposables.add(observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every tracked observer but leaves the container usable, unlike dispose.
        disposables.clear();
    }
}
