/*
 * Shows a profile screen and starts loading its data as soon as the activity is created. onCreate
 * obtains a ProfileViewModel, registers ProfileObserver instances on its LiveData streams, then
 * sends a profile request through the view model's repository with the stored auth token, and
 * finally wires three click listeners. The screen receives results only through those LiveData
 * observers, which are registered before the request is started. The public view fields are
 * assigned by ProfileActivity_ViewBinding and set back to null by its unbind.
 */
package com.ralverix.app.ui.home.profile;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import butterknife.BindView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.profile.request.Data;
import com.ralverix.app.data.model.profile.request.ProfileData;
import com.google.android.material.textfield.TextInputEditText;

import app.helpers.PreferenceStore;

import java.util.Objects;

import io.reactivex.exceptions.Exceptions;

import profile.ProfileClickListener;
import app.profile.observers.ProfileObserver;
import profile.ProfileResponseObserver;
import profile.ProfileViewModel;

import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class ProfileActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.tvName)
    public TextView tvNameProfile;

    @BindView(R.id.imgBack)
    public ImageView imgBack;

    @BindView(R.id.tvMobile)
    public TextView tvMobileProfile;

    @BindView(R.id.tvEmail)
    public TextView tvEmailProfile;

    @BindView(R.id.tvLastLogin)
    public TextView tvLastLogin;

    @BindView(R.id.tvUserName)
    public TextView tvUserName;

    @BindView(R.id.tvOldPassword)
    public TextInputEditText tvOldPassword;

    @BindView(R.id.tvNewPassword)
    public TextInputEditText tvNewPassword;

    @BindView(R.id.tvConfirmPassword)
    public TextInputEditText tvConfirmPassword;

    @BindView(R.id.submitBtn)
    public AppCompatButton submitBtn;

    @BindView(R.id.viewVisible)
    public LinearLayout viewVisible;

    @BindView(R.id.changePassword)
    public LinearLayout changePassword;

    @BindView(R.id.changeUniversity)
    public LinearLayout changeUniversity;

    @BindView(R.id.tvUniv)
    public TextView tvUniv;

    @BindView(R.id.tvUniversity)
    public TextView tvUniversity;

    @BindView(R.id.tvBr)
    public TextView tvBr;

    @BindView(R.id.tvBranch)
    public TextView tvBranch;

    /**
     * viewModelFactory is read in this class but never assigned here, so it must be set before
     * onCreate builds the ViewModelProvider.
     */
    public PreferenceStore preferences;
    public ViewModelFactory viewModelFactory;
    public ProfileViewModel viewModel;

    public ProgressDialog progressDialog;
    public String selectedTab = "2";
    public String userPassword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider returns the same ProfileViewModel across configuration changes, so the
        // observers and the request below may run against a view model that already holds state.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        preferences = new PreferenceStore(getApplicationContext());
        // Read once, at creation; it is an empty string when nothing is stored under that key.
        userPassword = preferences.sharedPreferences.getString("user password", "");

        // The integer selects which ProfileObserver branch handles the emission: 0 loading
        // (loadingLiveData), 1 failure (errorLiveData), 2 profile, 3 password change.
        // Delivery is bound to this activity's lifecycle.
        getViewModel().profileLiveData.observe(this, new ProfileObserver(this, 2));
        getViewModel().changePasswordLiveData.observe(this, new ProfileObserver(this, 3));
        // Only the loading and error streams are null-checked; profileLiveData and
        // changePasswordLiveData are used directly and must exist.
        LiveData loadingLiveData = getViewModel().loadingLiveData;
        if (loadingLiveData != null) {
            loadingLiveData.observe(this, new ProfileObserver(this, 0));
        }
        LiveData errorLiveData = getViewModel().errorLiveData;
        if (errorLiveData != null) {
            errorLiveData.observe(this, new ProfileObserver(this, 1));
        }

        ProfileViewModel profileViewModel = getViewModel();
        // The request carries a Data built from an empty string and the stored auth token, which
        // is also empty when none was saved.
        ProfileData request = new ProfileData(
                new Data(""),
                preferences.sharedPreferences.getString("auth_token", "")
        );
        Log.d("TAG", "callProfileApiasdd ");
        CompositeDisposable compositeDisposable = profileViewModel.compositeDisposable;
        // Request runs on the io scheduler, the result is delivered on the main thread.
        Single single = profileViewModel.repository.getProfile(request).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ProfileResponseObserver observer = new ProfileResponseObserver(profileViewModel);
        Objects.requireNonNull(observer, "observer is null");
        // A NullPointerException from subscribe passes through unchanged, and throwIfFatal
        // rethrows fatal errors. Any other failure is wrapped in a NullPointerException that keeps
        // the original as its cause.
        try {
            single.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Added after subscribing so the view model's composite holds the subscription and can
        // dispose it.
        compositeDisposable.add(observer);

        // Each listener gets this activity and its own index: 0 for imgBack, 1 for the
        // changePassword layout, 2 for submitBtn.
        imgBack.setOnClickListener(new ProfileClickListener(this, 0));
        changePassword.setOnClickListener(new ProfileClickListener(this, 1));
        submitBtn.setOnClickListener(new ProfileClickListener(this, 2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile;
    }

    /**
     * These return the bound password inputs, which are null before binding and again after
     * unbind.
     */
    public final TextInputEditText getTvConfirmPassword() {
        return tvConfirmPassword;
    }

    public final TextInputEditText getTvNewPassword() {
        return tvNewPassword;
    }

    public final TextInputEditText getTvOldPassword() {
        return tvOldPassword;
    }

    public final ProfileViewModel getViewModel() {
        return viewModel;
    }
}
