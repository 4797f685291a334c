package app.otp;

import ae.o_2;
import ae.p_2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.cart.NetworkUtils;
import app.helpers.PreferenceStore;

import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.BasicResponse;
import com.ralverix.app.data.model.otp.OtpRequest;
import com.ralverix.app.data.model.otp.OtpResponse;
import com.ralverix.app.data.rest.RepoRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.util.coroutine.d0_2;

public final class OtpViewModel extends AndroidViewModel {
    public ce.b_2 disposables;
    public final MutableLiveData<Boolean> isError;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<d0_2<BasicResponse<OtpResponse>>> otpResponse;
    public RepoRepository repoRepository;
    public PreferenceStore tinyDB;

    public final void requestOtp(BasicRequest<OtpRequest> basicRequest) {
        this.isLoading.setValue(Boolean.TRUE);
        ce.b_2 compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            p_2 single = this.repoRepository.doGenerateOtp(basicRequest).d(te.a_2.b);
            o_2 scheduler = be.a_2.a();
            re.d_2 observer = new re.d_2() {
                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    OtpViewModel.this.isError.setValue(Boolean.TRUE);
                    OtpViewModel.this.isLoading.setValue(Boolean.FALSE);
                }

                @Override
                public void onSuccess(Object result) {
                    d0_2 response = (d0_2) result;
                    Intrinsics.checkNotNullParameter(response, "carouselResponseWrapper");
                    MutableLiveData<Boolean> loading = OtpViewModel.this.isLoading;
                    Boolean notSet = Boolean.FALSE;
                    loading.setValue(notSet);
                    OtpViewModel.this.isError.setValue(notSet);
                    OtpViewModel.this.otpResponse.setValue(response);
                    OtpViewModel.this.otpResponse.setValue(null);
                }
            };
            Objects.requireNonNull(observer, "observer is null");
            try {
                single.b(new ne.c_2.a_2<>(observer, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                NetworkUtils.rethrowIfFatal(th);
                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            compositeDisposable.c(observer);
        }
    }

    public OtpViewModel(Application application, PreferenceStore preferenceStore, RepoRepository repoRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(preferenceStore, "tinyDB");
        Intrinsics.checkNotNullParameter(repoRepository, "repoRepository");
        this.tinyDB = preferenceStore;
        this.repoRepository = repoRepository;
        this.disposables = new ce.b_2(0);
        this.isError = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
        this.otpResponse = new MutableLiveData<>();
    }
}
