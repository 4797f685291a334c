/*
 * Builds the home screen from onViewCreated. It creates the view models, fills a four-column grid
 * of feature tiles, starts the carousel fetch and asks the home view model to load the layout.
 * Results come back through LiveData fields, each watched by a HomeObserver tagged with a code for
 * the stream it watches. openFeature maps a tile's id to a destination fragment or an external
 * link. viewModelFactory and the bound view fields are used without checks, so they must be set
 * before onViewCreated runs.
 */
package com.ralverix.app.ui.home;

import com.idanatz.oneadapter.CourseListAdapter;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.BaseFragment;

import com.idanatz.oneadapter.BaseBinder;

import butterknife.BindView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.FeatureModel;
import com.ralverix.app.data.model.carousel.HomeCarouselRequest;
import com.ralverix.app.data.model.carousel.RequestData;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.home.HomeLayoutRequest;
import com.ralverix.app.ui.currentAffairs.CurrentAffairsFragment;
import com.ralverix.app.ui.news.NewsCategoryFragment;
import com.ralverix.app.ui.news.YoutubeVideoFragment;
import com.synnapps.carouselview.CarouselView;

import factory.ViewModelFactory;

import app.helpers.CenterSnapHelper;

import home.FeatureBinder;
import home.FeatureBuilder;
import home.HomeCarouselObserver;
import app.ui.home.HomeFeatureBinder;
import app.ui.home.FragmentTransactions;
import app.ui.home.HomeObserver;
import app.ui.home.HomeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.login.LoginViewModel;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.carouselViewHome)
    public CarouselView carouselViewHome;
    @BindView(R.id.carouselViewQuestion)
    public CarouselView carouselViewQuestion;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.recyclerViewFeatures)
    public RecyclerView recyclerViewFeatures;
    @BindView(R.id.recyclerViewUpcoming)
    public RecyclerView recyclerViewUpcoming;
    @BindView(R.id.textViewNoUpcomingClasses)
    public AppCompatTextView textViewNoUpcomingClasses;
    @BindView(R.id.textWelcome)
    public AppCompatTextView textWelcome;

    public static final int DEFAULT_INDEX = 0;

    private List<FeatureModel> listFeatures = new ArrayList<>();

    /**
     * Must be assigned before onViewCreated, because it is passed straight to ViewModelProvider
     * there.
     */
    public ViewModelFactory viewModelFactory;
    public HomeViewModel homeViewModel;
    public LoginViewModel loginViewModel;
    @BindView(R.id.recyclerViewCourses)
    public RecyclerView recyclerViewCourses;


    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both view models are scoped to this fragment, so the two lines get the instances kept
        // for this fragment rather than new ones on each call.
        homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        // Reads the saved "name" preference. If it is absent the greeting is "Welcome, " followed
        // by three trailing spaces.
        textWelcome.setText(new StringBuilder("Welcome, ").append(homeViewModel.preferences.sharedPreferences.getString("name", "")).append("   ").toString());

        // The tile grid starts hidden, and nothing in this method makes it visible again.
        recyclerViewFeatures.setVisibility(View.GONE);
        // Codes 0 to 4 tell each observer which stream it is on: loading, error, carousel, login
        // result and layout. Observing with the view lifecycle owner stops delivery once the view
        // is destroyed.
        homeViewModel.loading.observe(getViewLifecycleOwner(), new HomeObserver(this, 0));
        homeViewModel.error.observe(getViewLifecycleOwner(), new HomeObserver(this, 1));
        homeViewModel.carouselResult.observe(getViewLifecycleOwner(), new HomeObserver(this, 2));
        loginViewModel.loginResult.observe(getViewLifecycleOwner(), new HomeObserver(this, 3));
        homeViewModel.layoutResult.observe(getViewLifecycleOwner(), new HomeObserver(this, 4));

        // The tile list is fixed in code. Each tile carries an id, which openFeature switches on,
        // plus background, icon and name resources.
        List<FeatureModel> features = new ArrayList<>();
        FeatureModel featureMockTest = new FeatureModel();
        featureMockTest.setId(1);
        featureMockTest.setBackgroundDrawable(R.drawable.drawable_moonlight);
        featureMockTest.setFeatureIcon(R.drawable.ic_library_books_white_24dp);
        featureMockTest.setFeatureName(R.string.text_mock_test_new);
        FeatureModel featureFreeTests = new FeatureModel();
        featureFreeTests.setId(2);
        featureFreeTests.setBackgroundDrawable(R.drawable.drawable_moonlight);
        featureFreeTests.setFeatureIcon(R.drawable.ic_baseline_surround_sound_24);
        featureFreeTests.setFeatureName(R.string.text_free_tests);
        FeatureModel featureTopicTests = new FeatureModel();
        featureTopicTests.setId(3);
        featureTopicTests.setBackgroundDrawable(R.drawable.drawable_moonlight);
        featureTopicTests.setFeatureIcon(R.drawable.ic_aspect_ratio_white_24dp);
        featureTopicTests.setFeatureName(R.string.text_topic_tests);
        FeatureModel featureDailyQuizzes = new FeatureModel();
        featureDailyQuizzes.setId(4);
        // Each create() call completes the given feature and returns the next one with the given id
        FeatureModel featureCurrentAffairs = FeatureBuilder.create(featureDailyQuizzes, R.drawable.drawable_moonlight,
                R.drawable.ic_today_white_24dp, R.string.text_daily_quizzes, 5);
        // In the nested create calls below, the intermediate features are passed along but never
        // added to the list. Only the outermost result of each chain is kept.
        FeatureModel featureLatestJobs = FeatureBuilder.create(featureCurrentAffairs, R.drawable.drawable_moonlight,
                R.drawable.ic_trending_up_white_24dp, R.string.text_current_affairs, 7);
        FeatureModel featureNewspaper = FeatureBuilder.create(FeatureBuilder.create(FeatureBuilder.create(featureLatestJobs,
                R.drawable.drawable_moonlight, R.drawable.ic_timeline_white_24dp, R.string.text_latest_jobs, 8),
                R.drawable.drawable_moonlight, R.drawable.ic_school_white_24dp, R.string.text_institute_updates, 9),
                R.drawable.drawable_moonlight, R.drawable.ic_videocam_white_24dp, R.string.text_videos, 10);
        FeatureModel featureNotes = FeatureBuilder.create(FeatureBuilder.create(FeatureBuilder.create(FeatureBuilder.create(
                featureNewspaper, R.drawable.drawable_moonlight, R.drawable.ic_chrome_reader_mode_white_24dp,
                R.string.text_newspaper, 11),
                R.drawable.drawable_moonlight, R.drawable.ic_help_outline_white_24dp, R.string.text_contact_us, 12),
                R.drawable.drawable_moonlight, R.drawable.ic_dashboard_white_24dp, R.string.text_question_of_the_day, 13),
                R.drawable.drawable_moonlight, R.drawable.ic_videocam_white_24dp, R.string.text_video_classes, 14);
        // featureNotes is the last link of the chain, so its background, icon and name are set
        // here by hand.
        featureNotes.setBackgroundDrawable(R.drawable.drawable_moonlight);
        featureNotes.setFeatureIcon(R.drawable.ic_library_books_white_24dp);
        featureNotes.setFeatureName(R.string.text_notes);
        // Seven tiles are shown, in this order rather than by id.
        features.add(featureCurrentAffairs);
        features.add(featureDailyQuizzes);
        features.add(featureLatestJobs);
        features.add(featureNewspaper);
        features.add(featureMockTest);
        features.add(featureFreeTests);
        features.add(featureNotes);

        // The grid has four tiles per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        StaggeredGridLayoutManager staggeredGrid = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearHorizontal = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerViewFeatures.setLayoutManager(layoutManager);
        // With no item animator, setting or changing the tiles does not animate.
        recyclerViewFeatures.setItemAnimator(null);

        // FeatureBinder renders the tiles, and HomeFeatureBinder, built with this fragment, is set
        // as its click handler.
        CourseListAdapter featureAdapter = new CourseListAdapter(recyclerViewFeatures);
        final BaseBinder binder = new FeatureBinder(this);
        binder.setClickHandler(new HomeFeatureBinder(HomeFragment.this));
        featureAdapter.setBinder(binder);
        featureAdapter.setItems(features);

        // The company id is sent as a string. If no token was saved, the token falls back to an
        // empty string and the request is still sent.
        RequestData requestData = new RequestData();
        requestData.setCompanyId("9");

        HomeCarouselRequest homeCarouselRequest = new HomeCarouselRequest();
        homeCarouselRequest.setToken(homeViewModel.preferences.sharedPreferences.getString("auth_token", ""));
        homeCarouselRequest.setData(requestData);

        CenterSnapHelper helper = new CenterSnapHelper();
        helper.attachToRecyclerView(recyclerViewUpcoming);

        // Fetch the carousel and keep the subscription in the view model's disposables
        HomeViewModel viewModel = homeViewModel;
        // setValue must run on the main thread. Setting loading before subscribing means the
        // loading observer sees true before any result can arrive.
        viewModel.loading.setValue(Boolean.TRUE);
        CompositeDisposable disposables = viewModel.disposables;
        // The network call runs on the IO scheduler and its result is delivered on the main thread
        // to HomeCarouselObserver.
        Single carouselSource = viewModel.repository.fetchHomeCarousel(homeCarouselRequest).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        HomeCarouselObserver observer = new HomeCarouselObserver(viewModel);
        Objects.requireNonNull(observer, "observer is null");
        // Follows the RxJava subscribe contract. A NullPointerException passes through, a fatal
        // error is rethrown by throwIfFatal, and any other throwable is wrapped in a
        // NullPointerException whose cause is the original.
        try {
            carouselSource.observeOn(mainScheduler).subscribe(observer);
        } catch (NullPointerException exception) {
            throw exception;
        } catch (Throwable throwable) {
            Exceptions.throwIfFatal(throwable);
            NullPointerException subscribeActual = new NullPointerException("subscribeActual failed");
            subscribeActual.initCause(throwable);
            throw subscribeActual;
        }
        // The observer is added only after subscribe returns, so nothing is added if subscribe
        // threw. Disposing the view model's composite then cancels the request.
        disposables.add(observer);


        // This data object, with skipDescription set and the same company id, is shared with the
        // layout request built below.
        CurrentAffairsRequestData currentAffairsRequestData = new CurrentAffairsRequestData();
        currentAffairsRequestData.setCompanyId("9");
        currentAffairsRequestData.setSkipDescription(true);

        CurrentAffairsRequest ccaRequest = new CurrentAffairsRequest();
        ccaRequest.setToken(homeViewModel.preferences.sharedPreferences.getString("auth_token", ""));
        ccaRequest.setCurrentAffairsRequestData(currentAffairsRequestData);

        HomeLayoutRequest homeModeLayoutRequest = new HomeLayoutRequest(currentAffairsRequestData, homeViewModel.preferences.sharedPreferences.getString("auth_token", ""));

        // loadLayout is called last, after every observer above is registered.
        homeViewModel.loadLayout(homeModeLayoutRequest);
    }

    /**
     * Routes a tile by its id. Ids 1, 2 and 4 open MockTestFragment with different arguments; for
     * example, id 4 gives newInstance("100", "quiz"). Id 11 starts an external link and returns.
     * An id with no branch (3, 6, 8, 14 and others) does nothing. Most branches get their
     * transaction from FragmentTransactions.addBackStackTransaction with a tag, while id 2 begins
     * one straight from the activity's fragment manager.
     */
    public static void openFeature(HomeFragment fragment, FeatureModel featureModel) {
        FragmentTransaction transaction;
        BaseFragment selectedFragment;
        if (featureModel.getId() == 1) {
            transaction = FragmentTransactions.addBackStackTransaction(fragment, "homeFragment");
            selectedFragment = MockTestFragment.newInstance(null, "class");
        } else if (featureModel.getId() == 2) {
            transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
            selectedFragment = MockTestFragment.newInstance("1", "live");
        } else if (featureModel.getId() == 4) {
            transaction = FragmentTransactions.addBackStackTransaction(fragment, "homeFragment");
            selectedFragment = MockTestFragment.newInstance("100", "quiz");
        } else if (featureModel.getId() == 11) {
            try {
                // Tries the deep link first. If no activity can handle it, startActivity throws,
                // and the store page for the app that handles the link is opened instead.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=example_channel")));
            } catch (Exception e) {
                fragment.startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "org.telegram.messenger")
                ));
            }
            return;
        } else if (featureModel.getId() == 10) {
            transaction = FragmentTransactions.addBackStackTransaction(fragment, "newsFragment");
            selectedFragment = new NewsCategoryFragment();

        }
        else if (featureModel.getId() == 5) {
            transaction = FragmentTransactions.addBackStackTransaction(fragment, "currentFragment");
            selectedFragment = new CurrentAffairsFragment();
        } else if (featureModel.getId() == 12) {
            transaction = FragmentTransactions.addBackStackTransaction(fragment, "wordFragment");
            selectedFragment = WordFragment.newInstance(null);
        } else if (featureModel.getId() == 9) {
            transaction = FragmentTransactions.addBackStackTransaction(fragment, "youtubeFragment");
            selectedFragment = new YoutubeVideoFragment();
        } else if (featureModel.getId() == 13) {
            transaction = FragmentTransactions.addBackStackTransaction(fragment, "videoListingFragment");
            selectedFragment = new VideoCourseListingFragment();
        } else if (featureModel.getId() == 7) {
            transaction = FragmentTransactions.addBackStackTransaction(fragment, "videoListingFragment");
            selectedFragment = new JobNotificationFragment();
        } else {
            return;
        }
        // Every fragment branch ends here. The chosen fragment replaces whatever is in
        // screenContainer, and commit schedules the change rather than running it at once.
        transaction.replace(R.id.screenContainer, selectedFragment).commit();
    }
}
