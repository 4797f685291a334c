/*
 * Lists the candidate's video courses. onViewCreated sets up the list and its empty state, then
 * requests the courses through the search view model's repository, with the auth token from shared
 * preferences. VideoCourseObserver kinds 0 and 2 react to the loading flag and to the search
 * result. The segment listener swaps the fragment's two course lists into the adapter, and
 * openCourse starts CourseDetailActivity with the course as an extra.
 */
package com.ralverix.app.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.idanatz.oneadapter.CourseListAdapter;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.EmptyState;
import com.idanatz.oneadapter.ItemSpec;
import com.idanatz.oneadapter.StateBinder;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.CourseDetailActivity;

import java.util.ArrayList;

import app.coursesearch.SearchResultObserver;
import app.coursesearch.SearchViewModel;
import app.ui.home.VideoCourseHomeBinder;
import app.ui.home.VideoCourseObserver;
import base.BaseFragment;
import butterknife.BindView;
import co.ceryle.segmentedbutton.SegmentedButtonGroup;
import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * My courses: every course of the company with the candidate's purchase flag, loaded through the
 * course search with no search text. The segments switch between the purchased courses
 * (position 0) and all courses (position 1, chosen once the list has loaded); a row opens its
 * course.
 */
public class VideoCourseListingFragment extends BaseFragment {
    @BindView(R.id.recyclerViewTestList)
    public RecyclerView recyclerViewTestList;
    @BindView(R.id.shimmerFrameLayout)
    public ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.segmentButtonGroup)
    public SegmentedButtonGroup segmentButtonGroup;
    @BindView(R.id.llNoData)
    public LinearLayout llNoData;

    /**
     * Never assigned in this class; it must be set before onViewCreated builds the view model.
     */
    public ViewModelFactory viewModelFactory;
    public SearchViewModel viewModel;
    public CourseListAdapter courseAdapter;
    /**
     * Being final, both lists can only be filled in place; the segment listener passes these very
     * instances to the adapter.
     */
    public final ArrayList<CourseListItem> courseList = new ArrayList<>();
    public final ArrayList<CourseListItem> purchasedCourseList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.video_course_listing_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
        // Both observers are attached before listLoading is set to true below, so they see that
        // value.
        viewModel.listLoading.observe(getViewLifecycleOwner(), new VideoCourseObserver(this, 0));
        viewModel.searchResult.observe(getViewLifecycleOwner(), new VideoCourseObserver(this, 2));

        recyclerViewTestList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // With no item animator, swapping between the two lists redraws without change animations.
        recyclerViewTestList.setItemAnimator(null);
        courseAdapter = new CourseListAdapter(recyclerViewTestList);
        courseAdapter.setBinder(new VideoCourseHomeBinder(this));
        // The state binder supplies the row the adapter shows in its empty state.
        courseAdapter.setStateBinder(new EmptyVideoCoursesBinder());
        // Position 0 shows purchasedCourseList; every other position shows courseList.
        segmentButtonGroup.setOnPositionChangedListener(position ->
                courseAdapter.setItems(position == 0 ? purchasedCourseList : courseList));

        // An empty search text lists every course.
        CurrentAffairsRequestData requestData = new CurrentAffairsRequestData();
        requestData.setSearchString("");
        CurrentAffairsRequest request = new CurrentAffairsRequest();
        request.setCurrentAffairsRequestData(requestData);
        // With no stored auth_token the request carries an empty token.
        request.setToken(viewModel.tinyDB.sharedPreferences.getString("auth_token", ""));
        // setValue works here because onViewCreated runs on the main thread; SearchResultObserver
        // gets the answer back on the main thread.
        viewModel.listLoading.setValue(true);
        SearchResultObserver observer = new SearchResultObserver(viewModel);
        // The request runs on an io thread; observeOn brings its result back to the main thread.
        viewModel.repoRepository.callGetVideoCourses(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        // Adding the observer to disposables ties the subscription to the view model's collection.
        viewModel.disposables.add(observer);
    }

    /** Opens a course: its content when free or bought, else its detail page with the buy button. */
    public static void openCourse(VideoCourseListingFragment fragment, CourseListItem course) {
        // The whole CourseListItem is sent as the "course" extra.
        Intent intent = new Intent(fragment.requireContext(), CourseDetailActivity.class);
        intent.putExtra("course", course);
        fragment.startActivity(intent);
    }

    /** Empty-state row: the no-results animation and "No Courses Available". */
    public static class EmptyVideoCoursesBinder extends StateBinder {

        @NonNull
        @Override
        public ItemSpec createSpec() {
            // The empty-state layout is built by VideoCourseListingNoSearchLayout from this
            // binder.
            return new VideoCourseListingNoSearchLayout(this);
        }

        @Override
        public void bindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
            // The views are looked up on every bind, and the animation is set again and restarted
            // each time the empty state is bound.
            LottieAnimationView lottieAnimationView = viewBinder.getView(R.id.lottieAnimation);
            TextView textView = viewBinder.getView(R.id.textSearch);
            lottieAnimationView.setAnimation(R.raw.no_search_results);
            textView.setText("No Courses Available");
            lottieAnimationView.playAnimation();
        }

        @Override
        public void unbindState(DownloadItem<EmptyState> item, ViewBindingBase viewBinder) {
        }
    }
}
