/*
 * Shows one course's live and upcoming classes and its recorded playlist categories from a
 * CourseViewModel. onViewCreated ties UpcomingChangeObserver kinds 0 to 3 to the model's loading,
 * error, playlist and upcoming data, wires the Telegram chips and the live card to
 * UpcomingClickListener kinds 0 to 2, and then sends two requests with the same auth token: the
 * course's categories and its upcoming classes. refreshUi draws from liveVideo and upcomingVideos,
 * so it has to be called after those change. The static course must be set before the view is
 * created, since the banner, both requests and every screen opened from here read it.
 */
package com.ralverix.app.ui.courseDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.climaxacademy.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.playlist.VideoCourseListingRequest;
import com.ralverix.app.data.model.playlist.VideoListingData;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;

import java.util.ArrayList;

import app.course.ui.CourseDetailFragment2;
import app.course.ui.CourseViewModel;
import app.course.ui.UpcomingChangeObserver;
import app.course.ui.UpcomingClickListener;
import app.helpers.ComponentProvider;
import base.BaseFragment;
import butterknife.BindView;
import factory.ViewModelFactory;
import listener.CategoryClickListener;
import timetable.TimeTableFragment;

/**
 * A bought (or free) course's content: its banner, the class live now (tap to watch), the
 * upcoming classes, the recorded playlist categories (tap opens the category's subcategories and
 * notes) and the Telegram links. The course is set by the caller before the fragment is shown.
 */
public class UpcomingFragment extends BaseFragment implements CategoryClickListener {
    /** The course shown; set by CourseDetailActivity. */
    public static CourseListItem course;

    @BindView(R.id.textViewNoLiveClass)
    public AppCompatTextView textViewNoLiveClass;
    @BindView(R.id.imageViewCourseBanner)
    public AppCompatImageView imageViewCourseBanner;
    @BindView(R.id.recyclerViewUpcoming)
    public RecyclerView recyclerViewUpcoming;
    @BindView(R.id.recyclerViewPrevious)
    public RecyclerView recyclerViewPrevious;
    @BindView(R.id.textViewLive)
    public TextView textViewLive;
    @BindView(R.id.cardViewLive)
    public CardView cardViewLive;
    @BindView(R.id.linearLayoutEmpty)
    public LinearLayout linearLayoutEmpty;
    @BindView(R.id.linearLayoutContent)
    public LinearLayout linearLayoutContent;
    @BindView(R.id.linearLayoutLoading)
    public RelativeLayout linearLayoutLoading;
    @BindView(R.id.buttonViewMore)
    public MaterialButton buttonViewMore;
    @BindView(R.id.textViewNoUpcomingClasses)
    public AppCompatTextView textViewNoUpcomingClasses;
    @BindView(R.id.pager)
    public ViewPager2 pager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.recyclerviewPlayList)
    public RecyclerView recyclerViewPlayList;
    @BindView(R.id.textViewCurrentLive)
    public TextView textViewCurrentLive;
    @BindView(R.id.textViewUpcomingClasses)
    public TextView textViewUpcomingClasses;
    @BindView(R.id.chipTelegram)
    public Chip chipTelegram;
    @BindView(R.id.chipFreeTelegram)
    public Chip chipFreeTelegram;

    /**
     * Not set in this class; it must be assigned before onViewCreated builds the view model with
     * it.
     */
    public ViewModelFactory viewModelFactory;
    public CourseViewModel viewModel;
    /** The class live now, if any. */
    public VideoListItem liveVideo;
    /**
     * refreshUi reads this list; when it is empty the no-upcoming-classes text shows.
     */
    public final ArrayList<VideoListItem> upcomingVideos = new ArrayList<>();
    /**
     * The same object backs categoryAdapter, so changes made to it in place reach the rows after a
     * notify.
     */
    public final ArrayList<CategoryListItem> categoryList = new ArrayList<>();
    public PlayListAdapter categoryAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_upcoming;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CourseViewModel.class);
        // Observing with the view's lifecycle detaches these observers when the view is destroyed,
        // so coming back from the back stack does not double them.
        viewModel.isLoading.observe(getViewLifecycleOwner(), new UpcomingChangeObserver(this, 0));
        viewModel.hasError.observe(getViewLifecycleOwner(), new UpcomingChangeObserver(this, 1));
        viewModel.playlistLiveData.observe(getViewLifecycleOwner(), new UpcomingChangeObserver(this, 2));
        viewModel.upcomingCoursesLiveData.observe(getViewLifecycleOwner(), new UpcomingChangeObserver(this, 3));

        // course is static: one value shared by every instance and kept after this fragment goes;
        // a null course fails here before anything else is set up.
        ComponentProvider.getComponent(requireContext()).load(course.getThumbnail()).into(imageViewCourseBanner);
        recyclerViewPlayList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        categoryAdapter = new PlayListAdapter(categoryList, getContext(), course, this);
        recyclerViewPlayList.setAdapter(categoryAdapter);
        // The pager and tabs in the layout stay hidden; nothing here fills them.
        pager.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        // Each listener gets this fragment and its kind: 0 the free Telegram chip, 1 the Telegram
        // chip, 2 the live card.
        chipFreeTelegram.setOnClickListener(new UpcomingClickListener(this, 0));
        chipTelegram.setOnClickListener(new UpcomingClickListener(this, 1));
        cardViewLive.setOnClickListener(new UpcomingClickListener(this, 2));
        // "View more" under the classes opens the course's time table, its classes day by day.
        buttonViewMore.setOnClickListener(v -> {
            TimeTableFragment timeTable = new TimeTableFragment();
            // The time table receives the course through a field, not arguments.
            timeTable.course = course;
            requireActivity().getSupportFragmentManager().beginTransaction().addToBackStack("TestListFragment")
                    .replace(R.id.screenContainer, timeTable).commit();
        });

        // Read once and used by both requests; a missing token is sent as an empty string.
        String token = viewModel.preferences.preferences.getString("auth_token", "");
        CurrentAffairsRequestData data = new CurrentAffairsRequestData();
        // Company id 9, matching SplashActivity.COMPANY_ID, as a string.
        data.setCompanyId("9");
        data.setCourseId(course.getCourseId());
        CurrentAffairsRequest categories = new CurrentAffairsRequest();
        categories.setToken(token);
        categories.setCurrentAffairsRequestData(data);
        viewModel.loadCourseCategories(categories);

        // The upcoming request carries only the course id and the token.
        VideoListingData listing = new VideoListingData();
        listing.setCourseId(course.getCourseId());
        VideoCourseListingRequest upcoming = new VideoCourseListingRequest();
        upcoming.setToken(token);
        upcoming.setVideoListingData(listing);
        // Both requests go out on each onViewCreated, so returning from the back stack fetches
        // them again.
        viewModel.loadUpcoming(upcoming);
    }

    /** Shows the live class (or that none is live) and whether classes are coming. */
    public void refreshUi() {
        // The live card and the no-live-class text show one at a time, chosen by whether liveVideo
        // is set.
        if (liveVideo != null) {
            cardViewLive.setVisibility(View.VISIBLE);
            textViewNoLiveClass.setVisibility(View.GONE);
            textViewCurrentLive.setText(liveVideo.getTitle());
        } else {
            cardViewLive.setVisibility(View.GONE);
            textViewNoLiveClass.setVisibility(View.VISIBLE);
        }
        textViewNoUpcomingClasses.setVisibility(upcomingVideos.isEmpty() ? View.VISIBLE : View.GONE);
        // Titles are joined one per line and trimmed: "A" and "B" give "A\nB\n", trimmed to
        // "A\nB"; a null title appends the text "null".
        StringBuilder titles = new StringBuilder();
        for (VideoListItem video : upcomingVideos) {
            titles.append(video.getTitle()).append('\n');
        }
        textViewUpcomingClasses.setText(titles.toString().trim());
    }

    /** A playlist category opens its subcategories (videos) and notes. */
    @Override
    public void onItemClicked(CategoryListItem category) {
        // Same hand-off as RecordedFragment: the course and category go to CourseDetailFragment2
        // by field, and subCategories is set only when the category has some.
        CourseDetailFragment2 fragment = new CourseDetailFragment2();
        fragment.course = course;
        fragment.category = category;
        fragment.categoryId = category.getId();
        if (category.getSubCategoriesArrayList() != null) {
            fragment.subCategories = category.getSubCategoriesArrayList();
        }
        // On the back stack, so Back returns to this course page.
        requireActivity().getSupportFragmentManager().beginTransaction().addToBackStack("TestListFragment")
                .replace(R.id.screenContainer, fragment).commit();
    }
}
