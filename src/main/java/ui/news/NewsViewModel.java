/*
 * Holds the LiveData streams that NewsFeedCallback and YoutubeFeedCallback write to and that the
 * fragment observers read. There are two Boolean flags for loading and error, plus one stream each
 * for the news Feed response and the YouTube channel response. The preferences, repository and a
 * CompositeDisposable for Rx subscriptions are kept as fields.
 */
package ui.news;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralverix.app.data.model.news.Feed;
import com.ralverix.app.data.model.youtubeVideo.YoutubeChannelResponse;
import com.ralverix.app.data.rest.RepoRepository;

import app.helpers.PreferenceStore;
import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Response;

public class NewsViewModel extends AndroidViewModel {

    /**
     * Created without an initial value, so observers see nothing until a callback first sets the
     * flag.
     */
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<Feed>> feedLiveData = new MutableLiveData<>();
    public final MutableLiveData<Response<YoutubeChannelResponse>> youtubeLiveData = new MutableLiveData<>();
    public PreferenceStore preferences;
    public RepoRepository repository;
    /**
     * Subscriptions added here are disposed together when the ViewModel is cleared.
     */
    public CompositeDisposable requestLimiter;

    public NewsViewModel(PreferenceStore preferences, Application application, RepoRepository repository) {
        super(application);
        this.preferences = preferences;
        this.repository = repository;
        this.requestLimiter = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // clear() disposes every pending request, so their callbacks stop posting into LiveData
        // once the ViewModel is gone. The container stays usable after clear().
        requestLimiter.clear();
        super.onCleared();
    }
}
