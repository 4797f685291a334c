/*
 * Shows a horizontally scrolled list of about-us items and fetches their content once the
 * fragment's activity is created. onActivityCreated gets the view model from viewModelFactory and
 * wires the RecyclerView to a CourseListAdapter with an AboutUsBinder. It then attaches observers
 * to the data, error and loading LiveData and fires the about-us API call, whose response goes to
 * an AboutUsResponseObserver built on the view model. viewModelFactory and the bound RecyclerView
 * must be set before that method runs.
 */
package com.ralverix.app.ui.home.aboutUs;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.about_us_Model.AboutUsRequest;
import com.ralverix.app.data.model.about_us_Model.AboutUsRequestData;
import com.ralverix.app.util.CenterZoomLayoutManager;

import base.BaseFragment;

import com.idanatz.oneadapter.BaseBinder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.exceptions.Exceptions;


import io.reactivex.schedulers.Schedulers;

import aboutus.AboutUsBinder;
import aboutus.AboutUsItemBinder;
import aboutus.AboutUsObserver;
import aboutus.AboutUsResponseObserver;
import aboutus.AboutUsViewModel;

import com.idanatz.oneadapter.CourseListAdapter;

import factory.ViewModelFactory;

public final class AboutUsFragment extends BaseFragment {

    public static final int HORIZONTAL=0;

    /**
     * Filled in by AboutUsFragment_ViewBinding from R.id.aboutRecycleView and set back to null on
     * unbind.
     */
    @BindView(R.id.aboutRecycleView)
    public RecyclerView aboutRecycleView;
    public CourseListAdapter adapter;
    public AboutUsViewModel viewModel;
    public ProgressDialog progressDialog;
    public CenterZoomLayoutManager layoutManager;

    public ViewModelFactory viewModelFactory;

    @Override
    public int getLayoutId() {
        return R.layout.about_us_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A ViewModelProvider scoped to this fragment returns the same AboutUsViewModel across
        // configuration changes, so its LiveData and disposables outlive a recreated view.
        ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(AboutUsViewModel.class);
         this.viewModel = (AboutUsViewModel) viewModel;
        layoutManager = new CenterZoomLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        getAboutRecycleView().setLayoutManager(layoutManager);
        // With no item animator, adapter updates appear at once instead of animating.
        getAboutRecycleView().setItemAnimator(null);
        CourseListAdapter adapter = new CourseListAdapter(this.getAboutRecycleView());
        BaseBinder binder = new AboutUsBinder(this);
        binder.setClickHandler(new AboutUsItemBinder());
        adapter.setBinder(binder);
        this.adapter = adapter;

        // These observers use the view lifecycle owner, so they detach when the view is destroyed
        // and a recreated view does not stack a second set. A stream whose LiveData is null is
        // skipped, and each stream gets its own int: 0, 1 or 2.
        LiveData dataLiveData = this.getViewModel().dataLiveData;
        if (dataLiveData != null) {
            dataLiveData.observe(this.getViewLifecycleOwner(), new AboutUsObserver(this, 0));
        }
        LiveData errorLiveData = getViewModel().errorLiveData;
        if (errorLiveData != null) {
            errorLiveData.observe(getViewLifecycleOwner(), new AboutUsObserver(this, 1));
        }
        LiveData loadingLiveData = getViewModel().loadingLiveData;
        if (loadingLiveData != null) {
            loadingLiveData.observe(this.getViewLifecycleOwner(), new AboutUsObserver(this, 2));
        }

        // The request is built anew on every onActivityCreated, so each view creation triggers a
        // fresh network call.
        AboutUsRequestData data = new AboutUsRequestData("9");
        AboutUsViewModel aboutUsViewModel = getViewModel ();
        AboutUsRequest request = new AboutUsRequest(data);
        CompositeDisposable disposables = aboutUsViewModel.disposables;
        // Run the request in the background and deliver the result on the main thread
        Single single = aboutUsViewModel.api.callAboutUs(request).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        AboutUsResponseObserver observer = new AboutUsResponseObserver(aboutUsViewModel);
        Objects.requireNonNull(observer, "observer is null");
        // A NullPointerException from subscribe passes through unchanged. Throwables that
        // Exceptions.throwIfFatal treats as fatal, such as VirtualMachineError, are rethrown as
        // they are, and any other Throwable is wrapped in a new NullPointerException carrying it
        // as cause.
        try {
            single.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        // Added only after subscribe returns normally; disposing or clearing the view model's
        // CompositeDisposable then cancels the pending call, and if that container is already
        // disposed, add disposes the observer at once.
        disposables.add(observer);
    }

    public AboutUsFragment() {
        new ArrayList<>();
    }

    public final RecyclerView getAboutRecycleView() {
        return this.aboutRecycleView;
    }

    public final AboutUsViewModel getViewModel() {
        return this.viewModel;
    }
}
