/*
 * Builds a CourseViewModel from viewModelFactory, ties RecordedObserver kinds 0, 1 and 2 to its
 * loading, error and playlist data, and lists categoryList through a PlayListAdapter before asking
 * the server for the course's categories. The adapter holds the same final categoryList object, so
 * its rows follow changes made to that list in place. A category tap hands the course and category
 * to a CourseDetailFragment2 shown over this screen on the back stack.
 */
package com.ralverix.app.ui.courseDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequest;
import com.ralverix.app.data.model.currentAffairs.CurrentAffairsRequestData;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;

import java.util.ArrayList;

import app.course.ui.CourseDetailFragment2;
import app.course.ui.CourseViewModel;
import app.course.ui.RecordedObserver;
import base.BaseFragment;
import factory.ViewModelFactory;
import listener.CategoryClickListener;

/**
 * A purchased course's recorded playlist categories (RecordedObserver fills them); a tap opens
 * the category's subcategories and notes, as the course content page does.
 */
public class RecordedFragment extends BaseFragment implements CategoryClickListener {
    public RecyclerView recyclerViewPlayList;
    public RelativeLayout linearLayoutLoading;

    /**
     * Not set anywhere in this class; it must be assigned before onViewCreated builds the view
     * model with it.
     */
    public ViewModelFactory viewModelFactory;
    public CourseViewModel viewModel;
    public CourseListItem course;
    public final ArrayList<CategoryListItem> categoryList = new ArrayList<>();
    public PlayListAdapter playListAdapter;

    /**
     * The course travels in the arguments Bundle under "course", which onViewCreated reads back.
     */
    public static RecordedFragment newInstance(CourseListItem course) {
        RecordedFragment fragment = new RecordedFragment();
        Bundle args = new Bundle();
        args.putSerializable("course", course);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recorded;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        course = (CourseListItem) requireArguments().getSerializable("course");
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CourseViewModel.class);
        // Observing with the view's lifecycle drops these observers when the view is destroyed, so
        // a view rebuilt from the back stack does not register them twice.
        viewModel.isLoading.observe(getViewLifecycleOwner(), new RecordedObserver(this, 0));
        viewModel.hasError.observe(getViewLifecycleOwner(), new RecordedObserver(this, 1));
        viewModel.playlistLiveData.observe(getViewLifecycleOwner(), new RecordedObserver(this, 2));
        recyclerViewPlayList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        playListAdapter = new PlayListAdapter(categoryList, getContext(), course, this);
        recyclerViewPlayList.setAdapter(playListAdapter);

        CurrentAffairsRequestData data = new CurrentAffairsRequestData();
        // Company id 9, the same as SplashActivity.COMPANY_ID, sent as a string.
        data.setCompanyId("9");
        data.setCourseId(course.getCourseId());
        CurrentAffairsRequest request = new CurrentAffairsRequest();
        // An absent auth_token is sent as an empty string.
        request.setToken(viewModel.preferences.preferences.getString("auth_token", ""));
        request.setCurrentAffairsRequestData(data);
        viewModel.loadCourseCategories(request);
    }

    @Override
    public void onItemClicked(CategoryListItem category) {
        CourseDetailFragment2 fragment = new CourseDetailFragment2();
        fragment.course = course;
        fragment.category = category;
        fragment.categoryId = category.getId();
        // A category without subcategories leaves CourseDetailFragment2's own subCategories
        // untouched.
        if (category.getSubCategoriesArrayList() != null) {
            fragment.subCategories = category.getSubCategoriesArrayList();
        }
        // Adding to the back stack lets Back return to this list, which rebuilds the view and
        // requests the categories again.
        requireActivity().getSupportFragmentManager().beginTransaction().addToBackStack("TestListFragment")
                .replace(R.id.screenContainer, fragment).commit();
    }
}
