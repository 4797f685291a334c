/*
 * Holds the state of the current-affairs screens as LiveData: loading and error flags, the list,
 * detail and word responses, and the item picked from the list. loadCurrentAffairs runs the
 * repository call on the io scheduler and handles its result on the main thread, where it updates
 * the flags and the list response. DetailResponseSubscriber and WordResponseSubscriber write the
 * detail and word responses in the same way. Every observer subscribed here goes into one
 * CompositeDisposable, which onCleared clears.
 */
package app.news.ui;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralverix.app.data.model.currentAffairDetails.CADetailResponse;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsItem;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentResponse;
import com.ralverix.app.data.model.wordDay.WordResponse;
import com.ralverix.app.data.rest.RepoRepository;

import app.helpers.PreferenceStore;

import java.util.Objects;

import io.reactivex.exceptions.Exceptions;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class CurrentAffairsViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<Response<CurrentResponse>> currentAffairsResponse = new MutableLiveData<>();
    public final MutableLiveData<Response<WordResponse>> wordResponse = new MutableLiveData<>();
    public final MutableLiveData<CurrentAffairsItem> selectedItem = new MutableLiveData<>();
    public PreferenceStore session;
    public RepoRepository repository;
    public final MutableLiveData<Response<CADetailResponse>> detailResponse = new MutableLiveData<>();
    public CompositeDisposable disposables;

    public void loadCurrentAffairs(CurrentAffairsRequest request) {
        // Set before subscribing, so observers see loading start even if the call fails at once;
        // both outcomes below set it back to false.
        loadingState.setValue(true);
        Single single = repository.fetchCurrentAffairs(request).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // On error currentAffairsResponse is left unchanged, so the last list that was published
        // stays in place.
        DisposableSingleObserver observer = new DisposableSingleObserver() {
            @Override
            public void onError(Throwable th) {
                errorState.setValue(true);
                loadingState.setValue(false);
            }

            @Override
            public void onSuccess(Object o) {
                // The Response is stored whatever its HTTP code; FragmentObserver shows the body
                // only when the code is 200.
                Response response = (Response) o;
                loadingState.setValue(false);
                errorState.setValue(false);
                currentAffairsResponse.setValue(response);
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        // Subscribes with results delivered on the main thread.
        try {
            // Follows RxJava's own subscribe guard: a NullPointerException passes through
            // unchanged, fatal errors are rethrown by throwIfFatal, and any other throwable is
            // wrapped in a NullPointerException that keeps the original as its cause.
            single.observeOn(mainThread).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Tracking the observer lets onCleared dispose it, so no callback writes to LiveData after
        // the ViewModel is cleared.
        disposables.add(observer);
    }

    public CurrentAffairsViewModel(Application application, PreferenceStore sessionManager
            , RepoRepository apiService) {
        super(application);

        session = sessionManager;
        repository = apiService;
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // clear disposes every observer that was added and leaves the container usable.
        disposables.clear();
        super.onCleared();
    }
}
