/*
 * Loads policy text into the layout fragment_refund_policy by reusing PrivacyPolicyViewModel. Once
 * the activity is created, it registers PrivacyPolicyObserver instances on the view model's
 * LiveData and requests the policy with fixed request data. The observers are tied to the view's
 * lifecycle owner, so they stop receiving updates when the fragment's view is destroyed.
 */
package com.ralverix.app.ui.home.refund;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import butterknife.BindView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyRequest;
import com.ralverix.app.data.model.privacyPolicyModel.PrivacyPolicyRequestData;

import privacypolicy.PrivacyPolicyViewModel;

import privacypolicy.PrivacyPolicyObserver;

import factory.ViewModelFactory;

public final class RefundPolicyFragment extends BaseFragment {


  public ViewModelFactory viewModelFactory;
  public ProgressDialog progressDialog;
  public PrivacyPolicyViewModel viewModel;

  @BindView(R.id.tvDate)
  public AppCompatTextView tvDate;

  @BindView(R.id.textViewAboutUs)
  public AppCompatTextView textViewAboutUs;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_refund_policy;
  }

  public final AppCompatTextView getTextViewAboutUs() {
    return textViewAboutUs;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(this, viewModelFactory).get(PrivacyPolicyViewModel.class);

    // Index 0 goes with dataLiveData, 1 with errorLiveData and 2 with loadingLiveData; only
    // loadingLiveData is null-checked.
    viewModel.dataLiveData.observe(getViewLifecycleOwner(), new PrivacyPolicyObserver(this,0));
    viewModel.errorLiveData.observe(getViewLifecycleOwner(), new PrivacyPolicyObserver(this,1));
    LiveData cookies = viewModel.loadingLiveData;
    if (cookies != null) {
      cookies.observe(getViewLifecycleOwner(), new PrivacyPolicyObserver(this,2));
    }

    // The request is sent on every call to onActivityCreated, so recreating the fragment fetches
    // again.
    PrivacyPolicyRequestData data = new PrivacyPolicyRequestData("9", "3");
    viewModel.requestPrivacyPolicy(new PrivacyPolicyRequest(data));

  }

  public final PrivacyPolicyViewModel getViewModel() {
    return viewModel;
  }



}
