package app.news.ui;

import ae.o_2;
import ae.p_2;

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

import app.cart.k_2;

import app.util.coroutine.d0_2;

/**
 * loadingState and errorState are shared by the list, word and detail loads, so the last load to
 * finish sets them.
 */
public class CurrentAffairsViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final MutableLiveData<d0_2<CurrentResponse>> currentAffairsResponse = new MutableLiveData<>();
    public final MutableLiveData<d0_2<WordResponse>> wordResponse = new MutableLiveData<>();
    public final MutableLiveData<CurrentAffairsItem> selectedItem = new MutableLiveData<>();
    public PreferenceStore session;
    public RepoRepository repository;
    public final MutableLiveData<d0_2<CADetailResponse>> detailResponse = new MutableLiveData<>();
    public ce.b_2 disposables;

    public void loadCurrentAffairs(CurrentAffairsRequest request) {
        // setValue has to run on the main thread, so loadCurrentAffairs must be called from it.
        loadingState.setValue(true);
        p_2 single = repository.fetchCurrentAffairs(request).d(te.a_2.b);
        o_2 mainThread = be.a_2.a();
        // Both callbacks call setValue and so depend on results arriving on the main thread.
        re.d_2 observer = new re.d_2() {
            @Override
            public void onError(Throwable th) {
                errorState.setValue(true);
                loadingState.setValue(false);
            }

            @Override
            public void onSuccess(Object o) {
                d0_2 response = (d0_2) o;
                // Loading and error are cleared before the response is posted, so its observers
                // already see both as false.
                loadingState.setValue(false);
                errorState.setValue(false);
                currentAffairsResponse.setValue(response);
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        // Subscribes with results delivered on the main thread.
        try {
            single.b(new ne.c_2.a_2<>(observer, mainThread));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            k_2.e(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Added to disposables only once subscribing has returned without throwing.
        disposables.c(observer);
    }

    public CurrentAffairsViewModel(Application application, PreferenceStore sessionManager
            , RepoRepository apiService) {
        super(application);

        session = sessionManager;
        repository = apiService;
        disposables = new ce.b_2(0);
    }
}
