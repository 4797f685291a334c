/*
 * Loads and shows the video list for one course, filtered by category and subcategory, and decides
 * on each tap whether a video may play. newInstance packs the ids, the purchase flags and three
 * model objects into the arguments and also writes those objects to the static fields.
 * onViewCreated reads everything back, attaches three view-model observers and the row binder,
 * then sends one listing request with the stored auth token. Rows reach openVideo through
 * VideoItemListener, which either hands the extracted video id to VideoPlayerManager or shows a
 * non-cancelable enrollment dialog.
 */
package com.ralverix.app.ui.courseDetail;

import app.course.ui.DialogClickListener;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.idanatz.oneadapter.BaseBinder;
import com.idanatz.oneadapter.CourseListAdapter;
import com.ralverix.app.data.model.notes.PdfListItem;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.playlist.VideoCourseListingRequest;
import com.ralverix.app.data.model.playlist.VideoFilters;
import com.ralverix.app.data.model.playlist.VideoListingData;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;
import com.ralverix.app.data.model.videoCouses.VideoListItem;

import java.util.ArrayList;

import app.course.ui.CourseViewModel;
import app.course.ui.VideoItemBinder2;
import app.course.ui.VideoItemListener;
import app.course.ui.VideoListingObserver;
import app.helpers.VideoPlayerManager;
import base.BaseFragment;
import butterknife.BindView;
import co.ceryle.segmentedbutton.SegmentedButtonGroup;
import es.dmoury.toasty.Toasty;
import factory.ViewModelFactory;

/**
 * The videos of a course (optionally of one playlist category and subcategory). A video plays
 * when it is free; a paid one of a course not bought gets the "Not enrolled" dialog.
 */
public class VideoListingbyCourseNewFragment extends BaseFragment {
    public static final String TAG = "VideoListingbyCourseNew";

    /** The course, category and subcategory of the list shown last (read by the row binders). */
    public static CourseListItem course;
    public static CategoryListItem courseDetails;
    public static SubCategoryItem courseSettings;

    @BindView(R.id.recyclerViewTestList)
    public RecyclerView recyclerViewTestList;
    @BindView(R.id.recyclerViewNotes)
    public RecyclerView recyclerViewNotes;
    @BindView(R.id.shimmerFrameLayout)
    public ShimmerFrameLayout shimmerFrameLayout;
    @BindView(R.id.segmentButtonGroup)
    public SegmentedButtonGroup segmentedButtonGroup;

    public ViewModelFactory viewModelFactory;
    public CourseViewModel viewModel;
    public CourseListAdapter videoAdapter;
    public ArrayList<PdfListItem> pdfList = new ArrayList<>();

    public String courseId;
    public String purchased;
    public String categoryId;
    public String subCategoryId;
    public boolean isPurchased;

    public static VideoListingbyCourseNewFragment newInstance(String courseId, String purchased, String categoryId,
            String subCategoryId, CourseListItem courseListItem, CategoryListItem category,
            SubCategoryItem subCategory, boolean isPurchased, boolean showVideos) {
        VideoListingbyCourseNewFragment fragment = new VideoListingbyCourseNewFragment();
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        // Two purchase flags are kept: openVideo checks only this string against "1", while the
        // boolean below is just copied into isPurchased.
        args.putString("purchased", purchased);
        args.putString("categoryId", categoryId);
        args.putString("subCategoryId", subCategoryId);
        args.putBoolean("isPurchased", isPurchased);
        args.putSerializable("course", courseListItem);
        args.putSerializable("category", category);
        args.putSerializable("subCategory", subCategory);
        fragment.setArguments(args);
        // The statics are written here as well as in the arguments so readers can see them before
        // the view exists; onViewCreated writes them again, so whichever instance creates its view
        // last wins for every instance.
        course = courseListItem;
        courseDetails = category;
        courseSettings = subCategory;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_course_listing_new_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was built without arguments, so instances must
        // come from newInstance.
        Bundle args = requireArguments();
        courseId = args.getString("courseId");
        purchased = args.getString("purchased");
        categoryId = args.getString("categoryId");
        subCategoryId = args.getString("subCategoryId");
        isPurchased = args.getBoolean("isPurchased");
        // The list shown takes the shared course, category and subcategory back from its arguments.
        course = (CourseListItem) args.getSerializable("course");
        courseDetails = (CategoryListItem) args.getSerializable("category");
        courseSettings = (SubCategoryItem) args.getSerializable("subCategory");

        // viewModelFactory must already be assigned before this line; nothing in this class
        // assigns it, and the view model is scoped to this fragment alone.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CourseViewModel.class);
        // The observers follow the view lifecycle, so they stop when the view is destroyed; the
        // second argument (0, 1, 3) tells the three VideoListingObserver instances apart for
        // loading, error and the list.
        viewModel.isLoading.observe(getViewLifecycleOwner(), new VideoListingObserver(this, 0));
        viewModel.hasError.observe(getViewLifecycleOwner(), new VideoListingObserver(this, 1));
        viewModel.videoListLiveData.observe(getViewLifecycleOwner(), new VideoListingObserver(this, 3));

        recyclerViewTestList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        videoAdapter = new CourseListAdapter(recyclerViewTestList);
        BaseBinder binder = new VideoItemBinder2(this);
        binder.setClickHandler(new VideoItemListener(this));
        videoAdapter.setBinder(binder);
        segmentedButtonGroup.setVisibility(View.GONE);

        // The request nests three levels: the filters carry category and subcategory, the data
        // carries the filters and the course id, and the request carries the data and the token.
        VideoFilters filters = new VideoFilters();
        filters.setVideoCategory(categoryId);
        filters.setVideoSubCategory(subCategoryId);
        VideoListingData data = new VideoListingData();
        data.setCourseId(courseId);
        data.setFilters(filters);
        VideoCourseListingRequest request = new VideoCourseListingRequest();
        // With no stored token an empty string is sent, not null.
        request.setToken(viewModel.preferences.preferences.getString("auth_token", ""));
        request.setVideoListingData(data);
        viewModel.loadVideoList(request);
    }

    /** Plays a free video; a paid one only for a course bought. */
    public void openVideo(VideoListItem video) {
        // A video is free when isPaid is "0" in any case; otherwise it plays only when purchased
        // is exactly "1". For example, isPaid "1" with purchased "0" or null falls through to the
        // dialog.
        if (video.getIsPaid().equalsIgnoreCase("0") || "1".equals(purchased)) {
            try {
                // Example: a url ending in "watch?v=abc123&t=10" splits on "=" into three parts;
                // part 1 is "abc123&t", and splitting that on "&" leaves "abc123". A url with no
                // "=" has no part 1, and the resulting index exception ends in the catch below.
                String videoId = video.getUrl().split("=")[1].split("&")[0];
                // isLive is an int flag, and only 1 counts as live.
                VideoPlayerManager.getInstance(getContext()).playVideo(getActivity(), video.getTitle(), videoId, video,
                        course, courseDetails, courseSettings, video.isLive() == 1, video.getVideoQuality());
            } catch (Exception e) {
                // Any failure in id extraction or playback becomes a toast with the exception's
                // message instead of a crash.
                Toasty.normal(requireContext(), e.getMessage(), 1).show();
            }
        } else {
            // Because the dialog is not cancelable, back and outside taps do not close it; only
            // its button, handled by DialogClickListener with this fragment, does.
            new MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_Catalog_MaterialAlertDialog_OutlinedButton)
                    .setTitle("Not enrolled for Class")
                    .setMessage("You have not enrolled/purchased the video class package. ")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.text_purchase_package), new DialogClickListener(this))
                    .create()
                    .show();
        }
    }
}
