package aboutus;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralverix.app.data.model.about_us_Model.AboutUsResponse;
import com.ralverix.app.data.rest.RepoRepository;

import app.helpers.PreferenceStore;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;

/**
 * The about-us page's view model (written from AboutUsFragment): the teachers' answer with the
 * loading and error flags; the fragment sends the request on the server layer `api`.
 */
public final class AboutUsViewModel extends AndroidViewModel {
    public final PreferenceStore preferences;
    public final RepoRepository api;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Response<AboutUsResponse>> dataLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public AboutUsViewModel(Application application, PreferenceStore preferences, RepoRepository api) {
        super(application);
        this.preferences = preferences;
        this.api = api;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
