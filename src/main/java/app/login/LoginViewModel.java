package app.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralverix.app.data.model.candidateLogin.BaseResponse;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginRequest;
import com.ralverix.app.data.model.candidateLogin.CandidateLoginResponse;
import com.ralverix.app.data.model.candidateLogin.ForgotPasswordResponse;
import com.ralverix.app.data.model.candidateRegister.RegisterResponse;
import com.ralverix.app.data.model.state_list.StateListResponse;
import com.ralverix.app.data.rest.RepoRepository;

import app.helpers.PreferenceStore;

import java.util.Objects;

import app.util.coroutine.d0_2;

public class LoginViewModel extends AndroidViewModel {

    public final RepoRepository repository;
    public PreferenceStore prefs;
    public final ce.b_2 disposables;

    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public final MutableLiveData<d0_2<CandidateLoginResponse>> loginResult = new MutableLiveData<>();
    public final MutableLiveData<d0_2<RegisterResponse>> registerResult = new MutableLiveData<>();
    public final MutableLiveData<d0_2<StateListResponse>> stateListResult = new MutableLiveData<>();
    public final MutableLiveData<d0_2<ForgotPasswordResponse>> forgotPasswordResult = new MutableLiveData<>();
    public final MutableLiveData<d0_2<BaseResponse>> baseResult = new MutableLiveData<>();

    public LoginViewModel(Application application, RepoRepository repository, PreferenceStore prefs) {
        super(application);
        this.repository = repository;
        this.prefs = prefs;

        disposables = new ce.b_2(0);
    }

    /* ************* Login ***************/
    public void login(final CandidateLoginRequest loginRequest) {
        isLoading.setValue(true);
        ae.p_2 loginCall = repository.doCandidateLogin(loginRequest).d(te.a_2.b);
        ae.o_2 scheduler = be.a_2.a();
        re.d_2 observer = new re.d_2() {
            @Override public void onError(Throwable e) {
                e.printStackTrace();
                hasError.setValue(true);
                isLoading.setValue(false);
            }

            @Override public void onSuccess(Object rawResponse) {
                d0_2 loginResponse = (d0_2) rawResponse;
                isLoading.setValue(false);
                hasError.setValue(false);
                loginResult.setValue(loginResponse);
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        // Subscribe; any failure other than a NullPointerException is rethrown wrapped in one.
        try {
            loginCall.b(new ne.c_2.a_2<>(observer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            m1.k_2.e(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        disposables.c(observer);
    }
}
