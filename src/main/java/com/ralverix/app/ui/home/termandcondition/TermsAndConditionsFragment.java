/*
 * Shows a screen whose text is supplied by a PrivacyPolicyViewModel. onActivityCreated builds the
 * ViewModel through viewModelFactory and attaches three PrivacyPolicyObserver instances to its
 * data, error and loading LiveData. Each observer gets the fragment itself plus an index 0, 1 or
 * 2, one per stream. It then sends one PrivacyPolicyRequest. The accessor methods return the bound
 * view or the ViewModel, or throw UninitializedPropertyAccessException while they are still null.
 */
package com.ralverix.app.ui.home.termandcondition;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyRequest;
import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyRequestData;

import base.BaseFragment;

import factory.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import privacypolicy.PrivacyPolicyViewModel;

import privacypolicy.PrivacyPolicyObserver;

public final class TermsAndConditionsFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.textViewAboutUs)
    public AppCompatTextView textViewAboutUs;
    @BindView(R.id.tvDate)
    public AppCompatTextView tvDate;
    public PrivacyPolicyViewModel viewModel;
    public ViewModelFactory viewModelFactory;
    public ProgressDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_terms_and_conditions;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel must be assigned before the getViewModel calls below, which would otherwise
        // throw; viewModelFactory has to be set beforehand because it is what creates the
        // ViewModel.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PrivacyPolicyViewModel.class);
        // Observing with the view lifecycle owner rather than the fragment stops updates once the
        // fragment's view is destroyed.
        getViewModel().dataLiveData.observe(getViewLifecycleOwner(), new PrivacyPolicyObserver(this, 0));
        getViewModel().errorLiveData.observe(getViewLifecycleOwner(), new PrivacyPolicyObserver(this, 1));
        LiveData loadingLiveData = getViewModel().loadingLiveData;
        // Only the loading stream is null-checked, so it alone is observed conditionally; the data
        // and error streams are dereferenced directly.
        if (loadingLiveData != null) {
            loadingLiveData.observe(getViewLifecycleOwner(), new PrivacyPolicyObserver(this, 2));
        }
        // The request is sent only after all observers are attached.
        getViewModel().requestPrivacyPolicy(new PrivacyPolicyRequest(new PrivacyPolicyRequestData("9", "2")));
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field until binding has filled
     * textViewAboutUs; the trailing throw null is never reached because the call before it always
     * throws.
     */
    public final AppCompatTextView getTextViewAboutUs() {
        AppCompatTextView appCompatTextView = this.textViewAboutUs;
        if (appCompatTextView != null) {
            return appCompatTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textViewAboutUs");
        throw null;
    }

    public final PrivacyPolicyViewModel getViewModel() {
        PrivacyPolicyViewModel privacyPolicyViewModel = this.viewModel;
        if (privacyPolicyViewModel != null) {
            return privacyPolicyViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
