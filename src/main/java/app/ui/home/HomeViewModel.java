/*
 * Holds home-screen state for observers. Each request goes through fetch, which subscribes on the
 * IO scheduler and delivers on the main thread, updating the shared loading and error flags and
 * then the request's own result LiveData. All subscriptions collect in one CompositeDisposable
 * that is cleared with the ViewModel, so replies still pending at that point are dropped.
 */
package app.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helpers.PreferenceStore;
import com.ralverix.app.data.model.candidateLogin.BaseResponse;
import com.ralverix.app.data.model.carousel.HomeCarouselResponse;
import com.ralverix.app.data.model.home.HomeLayoutRequest;
import com.ralverix.app.data.model.home.HomeLayoutResponse;
import com.ralverix.app.data.model.profile.request.ProfileData;
import com.ralverix.app.data.rest.RepoRepository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public final class HomeViewModel extends AndroidViewModel
{
	public final PreferenceStore preferences;
	public final RepoRepository repository;
	public final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Shared by every request made through fetch; each reply or failure overwrites them.
	 */
	public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
	public final MutableLiveData<Boolean> error = new MutableLiveData<>();
	public final MutableLiveData<Response<HomeCarouselResponse>> carouselResult = new MutableLiveData<>();
	public final MutableLiveData<Response<HomeLayoutResponse>> layoutResult = new MutableLiveData<>();
	public final MutableLiveData<Response<BaseResponse<Object>>> logoutResult = new MutableLiveData<>();

	public HomeViewModel(Application application, final PreferenceStore tinyDB,
						 final RepoRepository repoRepository)
	{
		super(application);
		preferences = tinyDB;
		repository = repoRepository;
	}

	/** Fetches the home layout; the reply goes to layoutResult. */
	public void loadLayout(HomeLayoutRequest request)
	{
		fetch(repository.getHomeLayout(request), layoutResult);
	}

	/** Logs the candidate out on the server; the reply goes to logoutResult. */
	public void logout(ProfileData request)
	{
		fetch(repository.doLogout(request), logoutResult);
	}

	/** Runs the call off the main thread and posts loading, error and the reply on it. */
	<T> void fetch(Single<T> call, MutableLiveData<T> result)
	{
		// Uses setValue rather than postValue, so fetch has to be called on the main thread.
		// Loading turns true before the subscription starts.
		loading.setValue(true);
		disposables.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableSingleObserver<T>() {
					@Override public void onSuccess(T response) {
						loading.setValue(false);
						error.setValue(false);
						result.setValue(response);
					}

					// On failure the result LiveData is left unchanged, so observers keep the last
					// successful reply; only error and loading change.
					@Override public void onError(Throwable e) {
						error.setValue(true);
						loading.setValue(false);
					}
				}));
	}

	@Override
	protected void onCleared()
	{
		// Disposes every pending subscription so no callback touches the LiveData afterwards.
		// Using clear rather than dispose leaves the container usable.
		disposables.clear();
	}
}
