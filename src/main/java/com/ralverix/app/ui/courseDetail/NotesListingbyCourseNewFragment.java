/*
 * Shows a course's notes list, keeps a video list hidden, and sends item taps to a PDF screen or
 * to the video player. onViewCreated gets the CourseViewModel and subscribes one NotesObserver per
 * LiveData. It then wires a CourseListAdapter with video binders to one list and a NotesAdapter
 * over notesList to the other, and asks the view model to load a video listing request. Free
 * videos go to VideoPlayerManager; paid ones open a purchase dialog. notesList is handed to
 * NotesAdapter and decides whether a load is started.
 */
package com.ralverix.app.ui.courseDetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.notes.PdfListItem;
import com.ralverix.app.data.model.playlist.VideoCourseListingRequest;
import com.ralverix.app.data.model.playlist.VideoFilters;
import com.ralverix.app.data.model.playlist.VideoListingData;
import com.ralverix.app.data.model.videoCouses.VideoListItem;
import com.ralverix.app.ui.pdf.PdfFragment;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.idanatz.oneadapter.CourseListAdapter;
import base.BaseFragment;
import com.idanatz.oneadapter.BaseBinder;
import app.course.ui.DialogClickListener;
import app.course.ui.NotesObserver;
import app.course.ui.VideoItemBinder;
import app.course.ui.VideoItemSelectBinder;
import factory.ViewModelFactory;
import app.helpers.VideoPlayerManager;
import listener.PdfClickListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import es.dmoury.toasty.Toasty;
import app.course.ui.CourseViewModel;

import java.util.ArrayList;

public class NotesListingbyCourseNewFragment extends BaseFragment implements PdfClickListener {
    public static final int defaultIndex = 0;

    @BindView(R.id.recyclerViewTestList)
    public RecyclerView recyclerViewTestList;

    @BindView(R.id.recyclerViewNotes)
    public RecyclerView recyclerViewNotes;

    @BindView(R.id.shimmerFrameLayout)
    public ShimmerFrameLayout shimmerFrameLayout;


    @BindView(R.id.segmentButtonGroup)
    public SegmentedButtonGroup segmentedButtonGroup;

    public CourseViewModel viewModel;
    public CourseListAdapter testListPaginator;
    /** The video rows (NotesObserver fills them). */
    public CourseListAdapter videoAdapter;
    /**
     * Passed to ViewModelProvider in onViewCreated to build the CourseViewModel, so it has to be
     * set before the view is created.
     */
    public ViewModelFactory viewModelFactory;

    @Override
    public void onPdfClicked(PdfListItem notesItem) {

        // Swaps the PDF screen into screenContainer and records the transaction on the back stack
        // under "TestListFragment", so Back pops it and restores this fragment; only the item's
        // PDF URL varies between calls.
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack("TestListFragment")
                .replace(R.id.screenContainer, PdfFragment.newInstance(notesItem.getPdfUrl(), "", null, null, null, true, "", false)).commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_course_listing_new_fragment;
    }

    public void playVideo(VideoListItem videoListItem) {
        // An isPaid of "0", in any letter case, marks the video as free to play; every other value
        // leads to the not-enrolled dialog.
        if (videoListItem.getIsPaid().equalsIgnoreCase("0")) {
            try {
                String videoId;
                // the video id follows the '=' in the video url
                String[] strings = videoListItem.getUrl().split("=");
                // Example: a url of "watch?v=abc&t=10" splits into ["watch?v", "abc&t", "10"], and
                // cutting the second piece at '&' leaves "abc". A url without '=' makes strings[1]
                // throw, and the catch below turns that into a toast.
                videoId = strings[1].split("&")[0];

                String videoName = videoListItem.getTitle();

                // isLive is an int here and is passed on as true only when it equals 1.
                VideoPlayerManager.getInstance(getContext()).playVideo(getActivity(), videoName, videoId, videoListItem, null, null, null, videoListItem.getIsLive() == 1, videoListItem.getVideoQuality());

            } catch (Exception e) {
                // Any failure while parsing or starting playback is shown to the user and reported
                // to Crashlytics instead of crashing the fragment.
                Toasty.normal(requireContext(), e.getMessage(), 1).show();
                FirebaseCrashlytics.getInstance().recordException(e);
            }


        } else {
            showNotEnrolledDialog();
        }
    }

    public NotesAdapter notesAdapter;
    public NotesListingbyCourseNewFragment() {
        // list allocation whose result is not kept
        new ArrayList<>();
    }
    public ArrayList<PdfListItem> notesList = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this, viewModelFactory).get(CourseViewModel.class);
        // Each LiveData gets its own NotesObserver, and the second argument tells them apart: 0
        // for isLoading, 1 for hasError, 2 for notesLiveData, 3 for videoListLiveData. Tying them
        // to the view lifecycle stops updates once the view is destroyed.
        viewModel.isLoading.observe(getViewLifecycleOwner(), new NotesObserver(this, 0));
        viewModel.hasError.observe(getViewLifecycleOwner(), new NotesObserver(this, 1));
        viewModel.notesLiveData.observe(getViewLifecycleOwner(), new NotesObserver(this, 2));
        viewModel.videoListLiveData.observe(getViewLifecycleOwner(), new NotesObserver(this, 3));


        // A one-column grid lays the video rows out like a vertical list; clearing the item
        // animator makes row updates appear without animation.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerViewTestList.setLayoutManager(gridLayoutManager);
        recyclerViewTestList.setItemAnimator(null);
        CourseListAdapter paginatorAdapter = new CourseListAdapter(recyclerViewTestList);
        BaseBinder courseItemBinder = new VideoItemBinder(this);

        // Both binders receive this fragment, and VideoItemSelectBinder is installed as the click
        // handler of the row binder.
        courseItemBinder.setClickHandler(new VideoItemSelectBinder(this));
        paginatorAdapter.setBinder(courseItemBinder);

        // testListPaginator and videoAdapter are the same adapter instance, so code using either
        // field acts on the video list.
        testListPaginator = paginatorAdapter;
        videoAdapter = paginatorAdapter;
        // NotesAdapter is handed notesList itself, and its taps come back through onPdfClicked.
        notesAdapter = new NotesAdapter(notesList, getContext(), this::onPdfClicked);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerViewNotes.setLayoutManager(linearLayoutManager2);
        recyclerViewNotes.setAdapter(notesAdapter);
        // Request for the course's videos: category and subcategory stay null, the course id is
        // fixed at "1", and the token comes from the stored "auth_token" preference, or an empty
        // string when none is saved.
        VideoFilters videoFilters = new VideoFilters();
        videoFilters.setVideoCategory(null);
        videoFilters.setVideoSubCategory(null);
        VideoListingData videoListingData = new VideoListingData();
        videoListingData.setFilters(videoFilters);
        videoListingData.setCourseId("1");
        VideoCourseListingRequest request = new VideoCourseListingRequest();
        request.setToken(viewModel.preferences.sharedPreferences.getString("auth_token", ""));
        request.setVideoListingData(videoListingData);

        // The segment switch is always hidden here. The list is only requested while notesList is
        // empty, so a view recreated with notes already present does not fetch again.
        segmentedButtonGroup.setVisibility(View.GONE);
        if (notesList.size() == 0) {
            recyclerViewNotes.setVisibility(View.VISIBLE);
            recyclerViewTestList.setVisibility(View.GONE);
            viewModel.loadVideoList(request);
        }


    }


    public final void showNotEnrolledDialog() {

        // Not cancelable, so Back or a tap outside does not close it; the only way out is the
        // purchase button, handled by DialogClickListener.
        new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_Catalog_MaterialAlertDialog_OutlinedButton)
                .setTitle("Not enrolled for Class")
                .setMessage("You have not enrolled/purchased the video class package. ")
                .setIcon(R.drawable.ic_warning_black_24dp)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.text_purchase_package), new DialogClickListener(this))
                .create()
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the notes-visible state on every resume, including a return from the PDF screen
        // popped off the back stack.
        recyclerViewNotes.setVisibility(View.VISIBLE);
        recyclerViewTestList.setVisibility(View.GONE);

    }

}
