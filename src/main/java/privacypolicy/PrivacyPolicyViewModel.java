/*
 * Fetches one policy page through RepoRepository and exposes the outcome as three LiveData fields
 * that a screen observes. requestPrivacyPolicy raises the loading flag, runs the call on the io
 * scheduler and handles the result on the main thread. On success it clears loading and error,
 * then publishes the Response; on failure it sets error and clears loading, and dataLiveData keeps
 * its previous value. Each subscription is held in the CompositeDisposable until onCleared
 * disposes it.
 */
package privacypolicy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyRequest;
import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyResponse;
import com.ralverix.app.data.rest.RepoRepository;

import app.helpers.PreferenceStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The policy pages' view model (privacy, terms, refund; written from their callers): asks the
 * server for one page by its type and holds the answer with the loading and error flags.
 */
public final class PrivacyPolicyViewModel extends AndroidViewModel {
    /**
     * Carries the whole Retrofit Response, so a non-2xx status still arrives here through
     * onSuccess, and observers must check the code and body themselves.
     */
    public final MutableLiveData<Response<PrivacyPolicyResponse>> dataLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final PreferenceStore preferences;
    public final RepoRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PrivacyPolicyViewModel(Application application, PreferenceStore preferences, RepoRepository repository) {
        super(application);
        this.preferences = preferences;
        this.repository = repository;
    }

    public void requestPrivacyPolicy(PrivacyPolicyRequest request) {
        // setValue must run on the main thread, so callers must invoke this method from it.
        loadingLiveData.setValue(true);
        disposables.add(repository.getPolicy(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<PrivacyPolicyResponse>>() {
                    @Override
                    public void onSuccess(Response<PrivacyPolicyResponse> response) {
                        loadingLiveData.setValue(false);
                        errorLiveData.setValue(false);
                        dataLiveData.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLiveData.setValue(true);
                        loadingLiveData.setValue(false);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
