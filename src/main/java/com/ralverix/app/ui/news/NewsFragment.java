/*
 * Shows a vertical news feed that is fetched through the view model's repository for the category
 * held in the static feedCategory. In onViewCreated, the view model is built from the injected
 * viewModelFactory and three NewsObserver instances are attached to its loading, error and feed
 * LiveData. The list adapter and binder are then set up, loading is flagged, and the request
 * starts. NewsFeedCallback receives the response and passes it to the view model, whose LiveData
 * drives the observers.
 */
package com.ralverix.app.ui.news;

import io.reactivex.Single;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.idanatz.oneadapter.CourseListAdapter;

import base.BaseFragment;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.news.Feed;
import com.facebook.shimmer.ShimmerFrameLayout;

import factory.ViewModelFactory;

import ui.news.NewsBinder;
import ui.news.NewsClickHandler;
import ui.news.NewsFeedCallback;
import ui.news.NewsObserver;
import ui.news.NewsViewModel;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsFragment extends BaseFragment {
    /**
     * Must be set before onViewCreated, because ViewModelProvider uses it to build the view model.
     */
    public ViewModelFactory viewModelFactory;
    public NewsViewModel viewModel;
    @BindView(R.id.recyclerViewNews)
    public RecyclerView recyclerViewNews;
    @BindView(R.id.shimmerFrameLayout)
    public ShimmerFrameLayout shimmerFrameLayout;
    public CourseListAdapter adapter;
    /**
     * Static, so one value is shared by every instance and outlives any single fragment; the empty
     * default is passed to getNewsFeed as it stands.
     */
    public static String feedCategory = "";

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NewsViewModel.class);
        // The int passed to each NewsObserver matches the stream it watches: 0 for loading, 1 for
        // error, 2 for feed. Using the view lifecycle owner stops updates once the view is
        // destroyed.
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), new NewsObserver(this, 0));
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), new NewsObserver(this, 1));
        viewModel.feedLiveData.observe(getViewLifecycleOwner(), new NewsObserver(this, 2));

        recyclerViewNews.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewNews.setItemAnimator(null);
        adapter = new CourseListAdapter(recyclerViewNews);
        NewsBinder courseBinder = new NewsBinder(NewsFragment.this);
        courseBinder.setClickHandler(new NewsClickHandler(this));
        adapter.setBinder(courseBinder);

        // Setting loading before the request starts lets the loading observer react before any
        // response or error arrives.
        viewModel.loadingLiveData.setValue(Boolean.TRUE);
        CompositeDisposable disposable = viewModel.requestLimiter;
        // Fetch on a background scheduler, deliver results on the main thread
        Single<Response<Feed>> request = viewModel.repository.getNewsFeed(feedCategory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        NewsFeedCallback subscriber = new NewsFeedCallback(viewModel);
        request.subscribe(subscriber);
        // Adding the subscriber to the view model's CompositeDisposable lets the request be
        // disposed together with the view model's other subscriptions.
        disposable.add(subscriber);
    }

}
