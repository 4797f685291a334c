package com.ralverix.app.ui;

import android.os.Bundle;

import com.climaxacademy.app.R;
import com.ralverix.app.ui.login.LoginSignupFragment;

import base.BaseActivity;

/**
 * The login/sign-up host: shows the choice of login or sign-up; the account screens it leads to
 * replace one another in its container.
 */
public final class LoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new LoginSignupFragment()).commitNow();
        }
    }
}
