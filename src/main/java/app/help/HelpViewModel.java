package app.help;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralverix.app.data.model.candidateLogin.BaseResponse;
import com.ralverix.app.data.rest.RepoRepository;

import app.helpers.PreferenceStore;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;

/**
 * The help page's view model (written from its callers): the query's answer with the loading and
 * error flags; the request itself is sent by the send button's click handler.
 */
public final class HelpViewModel extends AndroidViewModel {
    public final PreferenceStore tinyDB;
    public final RepoRepository repository;
    public final CompositeDisposable disposable = new CompositeDisposable();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> error = new MutableLiveData<>();
    public final MutableLiveData<Response<BaseResponse<Object>>> helpResult = new MutableLiveData<>();

    public HelpViewModel(Application application, PreferenceStore tinyDB, RepoRepository repository) {
        super(application);
        this.tinyDB = tinyDB;
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        disposable.clear();
        super.onCleared();
    }
}
