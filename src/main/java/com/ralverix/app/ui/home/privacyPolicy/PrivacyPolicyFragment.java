/*
 * Requests the privacy policy through its view model when the fragment's activity is created, and
 * exposes two bound text views, textViewAboutUs and tvDate. onActivityCreated gets a
 * PrivacyPolicyViewModel through viewModelFactory and registers PrivacyPolicyObserver instances on
 * its data, error and loading LiveData. It then calls requestPrivacyPolicy.
 */
package com.ralverix.app.ui.home.privacyPolicy;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyRequest;
import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyRequestData;

import base.BaseFragment;

import factory.ViewModelFactory;

import privacypolicy.PrivacyPolicyObserver;
import privacypolicy.PrivacyPolicyViewModel;

public final class PrivacyPolicyFragment extends BaseFragment {
    public PrivacyPolicyViewModel viewModel;
    public ProgressDialog progressDialog;
    public static final int HORIZONTAL=0;

    @BindView(R.id.textViewAboutUs)
    public AppCompatTextView textViewAboutUs;

    @BindView(R.id.tvDate)
    public AppCompatTextView tvDate;
    public ViewModelFactory viewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_privacy_policy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModel model = new ViewModelProvider(this, viewModelFactory).get(PrivacyPolicyViewModel.class);
        this.viewModel = (PrivacyPolicyViewModel) model;
        // Unlike the loading stream, the data and error LiveData are observed without a null
        // check, so both must be non-null here or this throws NullPointerException.
        this.getViewModel().dataLiveData.observe(this.getViewLifecycleOwner(),
                new PrivacyPolicyObserver(this,0));
        getViewModel().errorLiveData.observe(getViewLifecycleOwner(),
                (new PrivacyPolicyObserver(this,1)));
        LiveData loadingLiveData = getViewModel().loadingLiveData;
        if (loadingLiveData != null) {
            loadingLiveData.observe(this.getViewLifecycleOwner(),
                    new PrivacyPolicyObserver(this,2));
        }

       PrivacyPolicyRequestData data = new PrivacyPolicyRequestData("9","1");
        // Runs on every onActivityCreated, so each new view issues a fresh request.
        getViewModel().requestPrivacyPolicy(new PrivacyPolicyRequest(data));
    }

    public final PrivacyPolicyViewModel getViewModel() {
        return this.viewModel;
    }


    /**
     * Returns the text view bound from R.id.textViewAboutUs; it is null before binding and after
     * unbind.
     */
    public final AppCompatTextView getTextViewAboutUs() {
        return this.textViewAboutUs;
    }
}
