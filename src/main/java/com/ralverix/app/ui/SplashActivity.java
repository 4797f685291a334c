package com.ralverix.app.ui;

import android.os.Bundle;

import com.climaxacademy.app.R;

import base.BaseActivity;

/** The launcher screen: the app's logo and name while the app starts. */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }
}
