/*
 * Holds the profile screen's LiveData and runs the change-password call. updatePassword raises the
 * loading flag, sends the request on the io scheduler and reports on the main thread, so it must
 * be called from the main thread. profileLiveData is filled from outside by
 * ProfileResponseObserver, which writes the same loading and error flags, so both requests share
 * one pair of flags. Subscriptions made here are kept in the CompositeDisposable and disposed in
 * onCleared.
 */
package profile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralverix.app.data.model.profile.response.ProfileResponse;
import com.ralverix.app.data.model.updatePassword.UpdatePasswordRequest;
import com.ralverix.app.data.model.updatePassword.UpdatePasswordResponse;
import com.ralverix.app.data.rest.RepoRepository;

import app.helpers.PreferenceStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The profile screen's view model (written from ProfileActivity and ProfileObserver): the
 * profile and password-change answers, and the loading and failure flags.
 */
public final class ProfileViewModel extends AndroidViewModel {
    /**
     * Stored but not read anywhere in this class.
     */
    public final PreferenceStore tinyDB;
    public final RepoRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public final MutableLiveData<Response<ProfileResponse>> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<UpdatePasswordResponse>> changePasswordLiveData = new MutableLiveData<>();
    /** Loading. */
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /** Load failed. */
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();

    public ProfileViewModel(Application application, PreferenceStore tinyDB, RepoRepository repository) {
        super(application);
        this.tinyDB = tinyDB;
        this.repository = repository;
    }

    /** Sends the old and new password; the answer goes to changePasswordLiveData. */
    public void updatePassword(UpdatePasswordRequest request) {
        loadingLiveData.setValue(true);
        compositeDisposable.add(repository.updatePassword(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<UpdatePasswordResponse>>() {
                    @Override
                    public void onSuccess(Response<UpdatePasswordResponse> response) {
                        loadingLiveData.setValue(false);
                        errorLiveData.setValue(false);
                        // The whole Response is published, so a non-2xx status also arrives here,
                        // and observers must inspect its code.
                        changePasswordLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure changePasswordLiveData keeps whatever value it had before.
                        errorLiveData.setValue(true);
                        loadingLiveData.setValue(false);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        // Disposing stops a pending call from writing to LiveData after the model's owner is gone.
        compositeDisposable.clear();
        super.onCleared();
    }
}
