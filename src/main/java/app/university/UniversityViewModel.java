/*
 * Holds the state the university and branch screens observe: loading and error flags plus one
 * LiveData per response type. The constructor builds the network stack, from an auth interceptor
 * that reads stored preferences, through the client and service, to a RepoRepository. loadBranches
 * and the fragments' own subscriptions run requests on the io scheduler and deliver results on the
 * main thread. They add their observers to compositeDisposable, which onCleared disposes.
 */
package app.university;

import io.reactivex.Single;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralverix.app.base.BaseApplication;
import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.university.BranchRequest;
import com.ralverix.app.data.model.university.BranchResponse;
import com.ralverix.app.data.model.university.UnivUpdate;
import com.ralverix.app.data.model.university.UniversityResponse;
import com.ralverix.app.data.rest.BasicAuthInterceptor;
import com.ralverix.app.data.rest.RepoRepository;
import com.ralverix.app.data.rest.RepoService;

import io.reactivex.exceptions.Exceptions;
import app.helpers.PreferenceStore;
import app.network.ServiceContainer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 *
 * Holds the university and branch list state and loads the branch list
 *
 *
 */
public final class UniversityViewModel extends ViewModel {


    /**
     * Every observer in this package sets isLoading to false on completion, whether the request
     * succeeded or failed.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isError = new MutableLiveData<>();

    public RepoService service;

    /**
     * UniversityListObserver fills this one, UnivUpdateObserver fills univUpdateLiveData, and
     * loadBranches fills branchListLiveData.
     */
    public final MutableLiveData<Response<BasicResponse<UniversityResponse>>> universityListLiveData = new MutableLiveData<>();

    public final MutableLiveData<Response<BasicResponse<UnivUpdate>>> univUpdateLiveData;

    public final MutableLiveData<Response<BasicResponse<BranchResponse>>> branchListLiveData = new MutableLiveData<>();

    public RepoRepository repository;
    public PreferenceStore preferences;


    /**
     * Collects the subscriptions the screens start so onCleared can cancel them together.
     */
    public CompositeDisposable compositeDisposable;

    public UniversityViewModel() {
        this.compositeDisposable = new CompositeDisposable();
        new MutableLiveData<>();
        univUpdateLiveData = new MutableLiveData<>();
        BasicAuthInterceptor interceptor = new BasicAuthInterceptor(new PreferenceStore(BaseApplication.appContext));
        Application application = BaseApplication.app;

        // buildClient and buildRetrofit are called each time a view model is created, and the
        // service comes from the result's create call.
        service = ServiceContainer.buildRetrofit(ServiceContainer.buildClient(interceptor)).create(RepoService.class);
        repository = new RepoRepository(service);
        preferences = new PreferenceStore(BaseApplication.appContext);
    }

    public final void loadBranches(BranchRequest request) {
        // If compositeDisposable is null, no request is made.
        CompositeDisposable disposable = this.compositeDisposable;
        if (disposable != null) {
            RepoRepository loadRepository = this.repository;
            Single single = null;
            if (loadRepository != null) {
                Single<Response<BasicResponse<BranchResponse>>> branchList = loadRepository.getBranchList(request);
                if (branchList != null) {
                    single = branchList.subscribeOn(Schedulers.io());
                }
            }
            // Throws NullPointerException when the repository or its Single was null.
            Intrinsics.checkNotNull(single);
            Scheduler mainScheduler = AndroidSchedulers.mainThread();

            // Follows the same flag order as UniversityListObserver but posts to
            // branchListLiveData. setValue works here because the Single is observed on the main
            // thread.
            DisposableSingleObserver invoke = new DisposableSingleObserver() {

                @Override
                public void onError(Throwable e) {
                    UniversityViewModel.this.isError.setValue(Boolean.TRUE);
                    UniversityViewModel.this.isLoading.setValue(Boolean.FALSE);
                }

                @Override
                public void onSuccess(Object o) {
                    Response carouselResponseWrapper = (Response) o;
                    UniversityViewModel.this.isLoading.setValue(Boolean.FALSE);
                    UniversityViewModel.this.isError.setValue(Boolean.FALSE);
                    UniversityViewModel.this.branchListLiveData.setValue(carouselResponseWrapper);
                }
            };
            Objects.requireNonNull(invoke, "observer is null");
            // Same handling as in UniversityFragment: a NullPointerException passes through, fatal
            // errors are rethrown, and anything else becomes the cause of a new
            // NullPointerException.
            try {
                single.observeOn(mainScheduler).subscribe(invoke);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }
            // Earlier requests stay subscribed, and each success overwrites branchListLiveData, so
            // observers see the last response to arrive. For example, BranchFragment calls this
            // from both onViewCreated and onResume on first show.
            disposable.add(invoke);

        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            // Cancels pending requests so no observer writes LiveData after the view model is
            // cleared. Anything added to the composite afterwards is disposed at once.
            compositeDisposable.dispose();
        }
    }
}
