/*
 * Channel video list: it creates NewsViewModel, attaches YoutubeObserver instances for loading,
 * error and video results (indexes 0 to 2), and sets up the RecyclerView with a CourseListAdapter
 * whose rows are drawn by YoutubeBinder with a YoutubeClickHandler. It then builds the channel
 * request with the saved auth token and subscribes YoutubeFeedCallback to the repository's call,
 * which reports back through the view model's LiveData.
 */
package com.ralverix.app.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.idanatz.oneadapter.CourseListAdapter;
import com.ralverix.app.data.model.youtubeVideo.YoutubeChannelData;
import com.ralverix.app.data.model.youtubeVideo.YoutubeChannelRequest;

import base.BaseFragment;
import butterknife.BindView;
import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ui.news.NewsViewModel;
import ui.news.YoutubeBinder;
import ui.news.YoutubeClickHandler;
import ui.news.YoutubeFeedCallback;
import ui.news.YoutubeObserver;

/**
 * The company channel's videos (written from its view binding, YoutubeObserver and the row
 * binder), loaded as NewsFragment loads its feed.
 */
public class YoutubeVideoFragment extends BaseFragment {
    @BindView(R.id.recyclerViewNews)
    public RecyclerView recyclerViewNews;
    @BindView(R.id.shimmerFrameLayout)
    public ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Must be set before onViewCreated, where ViewModelProvider uses it to create NewsViewModel.
     */
    public ViewModelFactory viewModelFactory;
    public NewsViewModel viewModel;
    public CourseListAdapter adapter;
    /** Read (not used) by YoutubeObserver. */
    public static int category = 0;

    /** The no-internet dialog's owner type. */
    public interface Listener {
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NewsViewModel.class);
        viewModel.loadingLiveData.observe(getViewLifecycleOwner(), new YoutubeObserver(this, 0));
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), new YoutubeObserver(this, 1));
        viewModel.youtubeLiveData.observe(getViewLifecycleOwner(), new YoutubeObserver(this, 2));

        recyclerViewNews.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, rows are redrawn on change without RecyclerView's default add,
        // remove and change animations.
        recyclerViewNews.setItemAnimator(null);
        adapter = new CourseListAdapter(recyclerViewNews);
        YoutubeBinder binder = new YoutubeBinder(this);
        binder.setClickHandler(new YoutubeClickHandler(this));
        adapter.setBinder(binder);

        YoutubeChannelData data = new YoutubeChannelData();
        data.setCompanyId("9");
        YoutubeChannelRequest request = new YoutubeChannelRequest();
        request.setData(data);
        // Reads the token saved at login; if none was saved, an empty string is sent.
        request.setToken(viewModel.preferences.prefs.getString("auth_token", ""));
        // Loading is set to true before the request is subscribed, so the loading observer reacts
        // before any result or error can arrive.
        viewModel.loadingLiveData.setValue(Boolean.TRUE);
        YoutubeFeedCallback subscriber = new YoutubeFeedCallback(viewModel);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where YoutubeFeedCallback can post to the view model's LiveData.
        viewModel.repository.getYoutubeVideos(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        viewModel.requestLimiter.add(subscriber);
    }
}
