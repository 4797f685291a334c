/*
 * Holds order-related state in an AndroidViewModel. A preference store and a repository are passed
 * in, and a CompositeDisposable is created at construction. LiveData fields expose two Boolean
 * flags, order id, order, order status and two BaseResponse results, plus errors. The class has no
 * methods of its own, so every read and write goes through these public fields.
 */
package app.callbacks;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.helpers.PreferenceStore;
import io.reactivex.disposables.CompositeDisposable;
import com.ralverix.app.data.model.candidateLogin.BaseResponse;
import com.ralverix.app.data.model.orderV2.OrderResponseData;
import com.ralverix.app.data.model.razorpay.OrderIdResponse;
import com.ralverix.app.data.rest.RepoRepository;
import retrofit2.Response;

public final class OrderViewModel extends AndroidViewModel {
    public PreferenceStore tinyDB;
    public RepoRepository repository;
    public CompositeDisposable compositeDisposable;

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showProgress = new MutableLiveData<>();

    /**
     * Each result keeps the whole Retrofit Response, so observers can check the HTTP status as
     * well as the body.
     */
    public final MutableLiveData<Response<OrderIdResponse>> orderIdResult =
            new MutableLiveData<>();
    public final MutableLiveData<Response<OrderResponseData>> orderResult =
            new MutableLiveData<>();
    public final MutableLiveData<Response<OrderResponseData>> orderStatusResult =
            new MutableLiveData<>();
    public final MutableLiveData<Response<BaseResponse>> baseResult =
            new MutableLiveData<>();
    public final MutableLiveData<Response<BaseResponse>> updateResult =
            new MutableLiveData<>();
    public final MutableLiveData<java.lang.Throwable> error =
            new MutableLiveData<>();

    public OrderViewModel(Application application, PreferenceStore tinyDB,
                          RepoRepository repoRepository) {
        super(application);
        this.tinyDB = tinyDB;
        repository = repoRepository;
        // Each view model gets its own container, so subscriptions added to it are not shared with
        // other instances.
        compositeDisposable = new CompositeDisposable();
    }
}
