/*
 * Holds search state for SearchFragment: the latest search response and two loading flags as
 * LiveData, a CompositeDisposable, and the preference store and repository it is built with. None
 * of the three LiveData fields holds a value until first set, so observers are not called before
 * then.
 */
package app.coursesearch;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helpers.PreferenceStore;

import com.ralverix.app.data.model.videoCouses.VideoCoursesResponse;
import com.ralverix.app.data.rest.RepoRepository;

import retrofit2.Response;
import io.reactivex.disposables.CompositeDisposable;

public final class SearchViewModel extends AndroidViewModel {

    public final MutableLiveData<Response<VideoCoursesResponse>> searchResult;

    public final MutableLiveData<Boolean> listLoading;

    public final MutableLiveData<Boolean> searchLoading;

    public CompositeDisposable disposables;

    public PreferenceStore tinyDB;

    public RepoRepository repoRepository;

    public SearchViewModel(Application application, PreferenceStore tinyDB, RepoRepository repoRepository) {
        super(application);
        this.tinyDB = tinyDB;
        this.repoRepository = repoRepository;
        this.disposables = new CompositeDisposable();
        this.searchLoading = new MutableLiveData<>();
        this.listLoading = new MutableLiveData<>();
        this.searchResult = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        // clear disposes every subscription added so far, so any still running are cancelled when
        // the view model is destroyed.
        disposables.clear();
        super.onCleared();
    }
}
