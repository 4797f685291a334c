/*
 * Shows a vertical list of job notifications. onActivityCreated builds the view model and the list
 * adapter, then registers observers for the loading, error and result streams. It then requests
 * the first page and subscribes to it. The request runs on the IO scheduler and is delivered on
 * the main thread to JobNotificationCallback, and its subscription is held in the view model's
 * loader composite. viewModelFactory and the bound list must be set first; the getters and
 * Intrinsics checks throw rather than carry on with null.
 */
package com.ralverix.app.ui.home;

import com.idanatz.oneadapter.CourseListAdapter;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import com.idanatz.oneadapter.BaseBinder;

import butterknife.BindView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.jobNotification.JobRequest;
import com.ralverix.app.data.model.jobNotification.PageParams;
import com.ralverix.app.data.rest.RepoRepository;

import factory.ViewModelFactory;

import home.JobListBinder;
import app.ui.home.JobNotificationCallback;
import home.JobNotificationObserver;
import app.ui.home.JobViewModel;
import home.TestListingFragmentSubcomponent;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class JobNotificationFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.recyclerViewJobNotification)
    public RecyclerView recyclerViewJobNotification;

    public ProgressDialog progressDialog;

    public ViewModelFactory viewModelFactory;

    public JobViewModel viewModel;

    public CourseListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.job_notification_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Copied to a local and checked, so a missing factory fails with an error that names the
        // field.
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        JobViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(JobViewModel.class);
        // Throws if get returned null, naming the expression in the message.
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, …ionViewModel::class.java)");
        this.viewModel = viewModel;

        Context me = getContext();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(me, LinearLayoutManager.VERTICAL, false);
        getRecyclerViewJobNotification().setLayoutManager(mLayoutManager);
        getRecyclerViewJobNotification().setItemAnimator(null);

        CourseListAdapter adapter = new CourseListAdapter(getRecyclerViewJobNotification());
        // TestListingFragmentSubcomponent renders the rows and JobListBinder handles clicks. No
        // items are set on the adapter here.
        BaseBinder binder = new TestListingFragmentSubcomponent(this);
        binder.setClickHandler(new JobListBinder(this));
        adapter.setBinder(binder);
        this.adapter = adapter;

        // Each stream is observed only if the view model exposes it. Codes 0, 1 and 2 tell the
        // shared observer class which stream it is on.
        LiveData<Boolean> loadingState = getViewModel().loadingState;
        if (loadingState != null) {
            loadingState.observe(getViewLifecycleOwner(), new JobNotificationObserver(this, 0));
        }
        LiveData<Boolean> errorState = getViewModel().errorState;
        if (errorState != null) {
            errorState.observe(getViewLifecycleOwner(), new JobNotificationObserver(this, 1));
        }
        LiveData<?> jobNResult = getViewModel().jobNotificationResult;
        if (jobNResult != null) {
            jobNResult.observe(getViewLifecycleOwner(), new JobNotificationObserver(this, 2));
        }
        // The first request asks for page 0 with 21 items. A missing token is sent as an empty
        // string.
        Integer pageNumber = 0;
        Integer pageSize = 21;
        PageParams pageParams = new PageParams(pageNumber, pageSize);

        String accessToken = getViewModel().tinyDB.sharedPreferences.getString("auth_token", "");
        JobViewModel viewModel2 = getViewModel();

        JobRequest request = new JobRequest(pageParams, accessToken);
        // The loader composite and the repository are checked non-null before use, so a view model
        // built without them fails here.
        CompositeDisposable disposables = viewModel2.loader;
        Intrinsics.checkNotNull(disposables);

        RepoRepository repository = viewModel2.repoRepository;
        Intrinsics.checkNotNull(repository);
        Single listingSource = repository.callGetJobNotificationListing(request).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        JobNotificationCallback observer = new JobNotificationCallback(viewModel2);
        Objects.requireNonNull(observer, "observer is null");

        try {
            // Uses the same subscribe contract. A NullPointerException passes through, fatal
            // errors are rethrown, and other throwables are wrapped in a NullPointerException with
            // the original as cause.
            listingSource.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException exception) {
            throw exception;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            NullPointerException subscribeActual = new NullPointerException("subscribeActual failed");
            subscribeActual.initCause(throwable);
            throw subscribeActual;
        }
        // Added only after subscribe succeeds. Disposing the loader composite cancels the request.
        disposables.add(observer);
    }

    /**
     * Throws UninitializedPropertyAccessException if the view was never bound, or after
     * JobNotificationFragment_ViewBinding.unbind has set it to null.
     */
    public final RecyclerView getRecyclerViewJobNotification() {
        RecyclerView recyclerViewJobNotification = this.recyclerViewJobNotification;
        if (recyclerViewJobNotification == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewJobNotification");
        }
        return recyclerViewJobNotification;
    }

    /**
     * Throws if called before onActivityCreated has stored the view model.
     */
    public final JobViewModel getViewModel() {
        JobViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        return viewModel;
    }
}
