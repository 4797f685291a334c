/*
 * Holds the state for the job screens. This is a preference store, a repository, a disposable
 * container and four LiveData values. The job-notification and job-detail observers write results
 * and loading/error flags into the LiveData, which the UI observes. When the ViewModel is cleared,
 * the container is emptied so that pending requests stop.
 */
package app.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helpers.PreferenceStore;
import retrofit2.Response;
import com.ralverix.app.data.model.jobNotification.JobDetailResponse;
import com.ralverix.app.data.model.jobNotification.JobNotificationResponse;
import com.ralverix.app.data.rest.RepoRepository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;

public final class JobViewModel extends AndroidViewModel {
    public PreferenceStore tinyDB;
    public RepoRepository repoRepository;
    /**
     * Subscriptions added here are disposed together in onCleared.
     */
    public CompositeDisposable loader;
    /**
     * Set to TRUE by the observers when a request fails, and to FALSE when one succeeds.
     */
    public final MutableLiveData<Boolean> errorState;
    /**
     * Set to FALSE by the observers when a request finishes, whether it succeeds or fails.
     */
    public final MutableLiveData<Boolean> loadingState;
    /**
     * Holds the latest successful job-notification Response.
     */
    public final MutableLiveData<Response<JobNotificationResponse>> jobNotificationResult;
    /**
     * Holds the latest successful job-detail Response.
     */
    public final MutableLiveData<Response<JobDetailResponse>> jobDetailResult;

    public JobViewModel(Application application, PreferenceStore preferenceStore, RepoRepository repoRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(preferenceStore, "tinyDB");
        Intrinsics.checkNotNullParameter(repoRepository, "repoRepository");
        this.tinyDB = preferenceStore;
        this.repoRepository = repoRepository;
        this.loader = new CompositeDisposable();
        this.errorState = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
        this.jobNotificationResult = new MutableLiveData<>();
        this.jobDetailResult = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        // clear() disposes every added subscription but keeps the container usable, unlike
        // dispose().
        loader.clear();
        super.onCleared();
    }
}
