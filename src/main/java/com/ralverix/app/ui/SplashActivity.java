package com.ralverix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.climaxacademy.app.R;
import com.google.gson.Gson;
import com.ralverix.app.data.cache.AppCache;
import com.ralverix.app.data.model.update.AppConfig;
import com.ralverix.app.data.model.update.CheckUpdateResponse;
import com.ralverix.app.data.model.update.UpdateData;
import com.ralverix.app.data.model.update.UpdateRequest;
import com.ralverix.app.data.model.update.UpdateRequestData;
import com.ralverix.app.data.rest.RepoRepository;

import javax.inject.Inject;

import app.helpers.PreferenceStore;
import base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * The launcher screen: while the logo shows, the app's config and update state are fetched from
 * the server; they fill AppCache and the company_details preference, then the app moves on.
 * Without an answer, or when an update is forced, the screen says so and stays.
 */
public class SplashActivity extends BaseActivity {

    /** The version that the app reports to the server, as its login requests do. */
    public static final int APP_VERSION = 51;
    public static final int COMPANY_ID = 9;

    @Inject
    public RepoRepository repository;

    @Inject
    public PreferenceStore preferences;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateRequest request = new UpdateRequest(new UpdateRequestData(COMPANY_ID, APP_VERSION));
        disposables.add(repository.checkAppUpdate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConfig, error -> showMessage(getString(R.string.splash_error))));
    }

    private void onConfig(Response<CheckUpdateResponse> response) {
        CheckUpdateResponse body = response.body();
        UpdateData data = body == null ? null : body.getData();
        if (data == null) {
            showMessage(body != null && body.getMessage() != null ? body.getMessage() : getString(R.string.splash_error));
            return;
        }
        AppConfig config = data.getAppConfig();
        AppCache.INSTANCE.setAppConfig(config);
        AppCache.INSTANCE.setAppSections(config == null ? null : config.getAppSections());
        preferences.putString("company_details", new Gson().toJson(data.getCompanyData()));
        if ("1".equals(data.getForceUpdate())) {
            showMessage(getString(R.string.splash_update_required));
            return;
        }
        openNext();
    }

    /** Home when logged in (an OTP login leaves onboarding unmarked), onboarding on a fresh install, else login. */
    private void openNext() {
        Class<?> next;
        if (preferences.preferences.getBoolean("is_logged_in", false)) {
            next = HomeActivity.class;
        } else if (!preferences.preferences.getBoolean("is_boarding_done", false)) {
            next = OnBoardingActivity.class;
        } else {
            next = LoginActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }

    private void showMessage(String message) {
        TextView status = findViewById(R.id.splashStatus);
        status.setText(message);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
