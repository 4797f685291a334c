package app.callbacks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helpers.PreferenceStore;
import ce.b_2;
import com.ralverix.app.data.model.candidateLogin.BaseResponse;
import com.ralverix.app.data.model.orderV2.OrderResponseData;
import com.ralverix.app.data.model.razorpay.OrderIdResponse;
import com.ralverix.app.data.rest.RepoRepository;
import app.util.coroutine.d0_2;

/**
 * View model for the order screens. Each request outcome has its own MutableLiveData, so an
 * observer of one result never receives another request's payload.
 */
public final class OrderViewModel extends AndroidViewModel {
    public PreferenceStore tinyDB;
    public RepoRepository repository;
    public b_2 compositeDisposable;

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>();

    public final MutableLiveData<d0_2<OrderIdResponse>> orderIdResult =
            new MutableLiveData<>();
    public final MutableLiveData<d0_2<OrderResponseData>> orderResult =
            new MutableLiveData<>();
    public final MutableLiveData<d0_2<OrderResponseData>> orderStatusResult =
            new MutableLiveData<>();
    public final MutableLiveData<d0_2<BaseResponse>> baseResult =
            new MutableLiveData<>();
    public final MutableLiveData<d0_2<BaseResponse>> updateResult =
            new MutableLiveData<>();
    public final MutableLiveData<java.lang.Throwable> error =
            new MutableLiveData<>();

    public OrderViewModel(Application application, PreferenceStore tinyDB,
                          RepoRepository repoRepository) {
        super(application);
        this.tinyDB = tinyDB;
        repository = repoRepository;
        // A new container is built for every instance, so two view models never share one.
        compositeDisposable = new b_2(0);
    }
}
