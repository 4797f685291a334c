/*
 * Hosts OtpFragment, created with an empty arguments bundle and placed in the container only on a
 * fresh start. After recreation, the restored fragment and its state stay in place.
 */
package com.ralverix.app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.climaxacademy.app.R;

import app.otp.OtpFragment;

import base.BaseActivity;

public final class OtpActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = new OtpFragment();
            fragment.setArguments(new Bundle());
            // commitNow runs the replace synchronously, so the fragment is attached before
            // onCreate returns.
            fragmentTransaction.replace(R.id.container, fragment).commitNow();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_otp;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
