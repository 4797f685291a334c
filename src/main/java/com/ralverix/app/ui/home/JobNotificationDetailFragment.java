/*
 * Shows one job notice. newInstance puts the job id in the arguments, and onViewCreated builds a
 * detail request from that id. The request is sent off the main thread through the view model's
 * repository, and the answer goes to JobDetailCallback. The jobDetailResult LiveData observed here
 * then fills the title and renders the description as HTML. The observer is attached before the
 * request starts, and the subscription is handed to the view model's loader.
 */
package com.ralverix.app.ui.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.BasicRequest;
import com.ralverix.app.data.model.jobNotification.JobDetailData;
import com.ralverix.app.data.model.jobNotification.JobDetailResponse;

import app.ui.home.JobDetailCallback;
import app.ui.home.JobViewModel;
import base.BaseFragment;
import butterknife.BindView;
import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One job notice (written from its view binding and JobDetailCallback): its title over a banner,
 * and its description as HTML in a web view.
 */
public final class JobNotificationDetailFragment extends BaseFragment {
    @BindView(R.id.webViewDescription)
    public WebView webViewDescription;
    @BindView(R.id.imageViewCourseBanner)
    public AppCompatImageView imageViewCourseBanner;
    @BindView(R.id.textViewCourseName)
    public AppCompatTextView textViewCourseName;

    public ViewModelFactory viewModelFactory;
    public JobViewModel viewModel;

    /**
     * The id travels in the arguments bundle so it is kept when the fragment is re-created;
     * onViewCreated reads it back with requireArguments, which throws if the fragment was built
     * without arguments.
     */
    public static JobNotificationDetailFragment newInstance(String jobId) {
        JobNotificationDetailFragment fragment = new JobNotificationDetailFragment();
        Bundle args = new Bundle();
        args.putString("jobId", jobId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.job_notification_detail_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // viewModelFactory is never assigned in this class and must be filled in before the view
        // is created.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(JobViewModel.class);
        viewModel.jobDetailResult.observe(getViewLifecycleOwner(), response -> {
            JobDetailResponse body = response.body();
            // Only a 200 answer that has a body with data updates the views; any other answer
            // leaves the title and description as the layout has them.
            if (response.code() == 200 && body != null && body.getData() != null) {
                textViewCourseName.setText(body.getData().getTitle());
                // With a null base URL, relative links in the description have nothing to resolve
                // against; the text is read as HTML in UTF-8.
                webViewDescription.loadDataWithBaseURL(null, body.getData().getDescription(), "text/html", "UTF-8", null);
            }
        });
        JobDetailData data = new JobDetailData();
        data.setJobId(requireArguments().getString("jobId"));
        // The loading flag goes up before the request is sent; the callback that receives the
        // result is built on the same view model.
        viewModel.loadingState.setValue(Boolean.TRUE);
        JobDetailCallback observer = new JobDetailCallback(viewModel);
        // The call runs on the io scheduler and its result is delivered on the main thread, where
        // LiveData values and views may be touched.
        viewModel.repoRepository.getJobDetail(new BasicRequest<>(data)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // Adding the observer to loader puts the subscription in the view model's collection of
        // disposables.
        viewModel.loader.add(observer);
    }
}
