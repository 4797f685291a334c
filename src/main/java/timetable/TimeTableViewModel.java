/*
 * Holds the time-table request state: the repository used to fetch it, the disposables tracking
 * in-flight requests, and LiveData for error, loading and the raw response that the fragment
 * observes.
 */
package timetable;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helpers.PreferenceStore;

import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;

import com.ralverix.app.data.model.timeTable.TimeTableResponse;
import com.ralverix.app.data.rest.RepoRepository;

public final class TimeTableViewModel extends AndroidViewModel {
    public CompositeDisposable disposables;
    public RepoRepository repository;
    public final MutableLiveData<Boolean> error;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Response<TimeTableResponse>> timeTableResponse;

    public TimeTableViewModel(Application application, PreferenceStore tinyDB, RepoRepository repoRepository) {
        super(application);
        this.repository = repoRepository;
        this.disposables = new CompositeDisposable();
        this.error = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.timeTableResponse = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        // clear disposes any pending request so TimeTableObserver will not post to this LiveData
        // after the view model is gone, while the container itself stays usable.
        disposables.clear();
        super.onCleared();
    }
}
