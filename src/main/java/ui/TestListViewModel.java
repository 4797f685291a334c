package ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.examlisting.ExamListRequest;
import com.ralverix.app.data.model.examlisting.TestSeriesItem;
import com.ralverix.app.data.model.testListing.TestListResponse;
import com.ralverix.app.data.rest.RepoRepository;

import java.util.List;

import app.helpers.PreferenceStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Test series of a type (or those shared with a course) for the series and quiz lists, and the
 * tests of one series for TestListingFragment, which makes that request itself.
 */
public class TestListViewModel extends AndroidViewModel {
    public final PreferenceStore preferenceStore;
    public final RepoRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** Codes of an ended session: the home's handler logs in again or out, so they are no error here. */
    private static final List<Integer> SESSION_CODES = java.util.Arrays.asList(5005, 510, 5030, 5017);

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /** True when a request failed. */
    public final MutableLiveData<Boolean> isPending = new MutableLiveData<>();
    public final MutableLiveData<List<TestSeriesItem>> testList = new MutableLiveData<>();
    public final MutableLiveData<Response<TestListResponse>> testListResponse = new MutableLiveData<>();

    public TestListViewModel(Application application, PreferenceStore preferenceStore, RepoRepository repository) {
        super(application);
        this.preferenceStore = preferenceStore;
        this.repository = repository;
    }

    /** The series the request's filter (or ids) names; a failed call or code (but a session code) sets isPending. */
    public void fetchTests(ExamListRequest request) {
        isLoading.setValue(true);
        DisposableSingleObserver<Response<BasicResponse<List<TestSeriesItem>>>> observer =
                new DisposableSingleObserver<Response<BasicResponse<List<TestSeriesItem>>>>() {
            @Override
            public void onSuccess(Response<BasicResponse<List<TestSeriesItem>>> response) {
                isLoading.setValue(false);
                if (response.body() != null && response.body().getCode() == 200) {
                    testList.setValue(response.body().getData());
                } else if (response.body() == null || !SESSION_CODES.contains(response.body().getCode())) {
                    isPending.setValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading.setValue(false);
                isPending.setValue(true);
            }
        };
        repository.getTestSeriesList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }
}
