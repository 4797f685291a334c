/*
 * Lists subCategories with a CourseListAdapter whose SubCategoryItemBinder sends each tap to
 * openSubCategory. Its data comes only through newInstance, which sets plain fields rather than
 * arguments, so an instance made any other way has all of them null. openSubCategory passes the
 * course, category, subcategory and purchase flag through CourseVideoNotesFragment's companion
 * setters, then shows a new CourseVideoNotesFragment in the screen container on the back stack.
 */
package com.ralverix.app.ui.courseDetail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.ClickableItemBinder;
import com.idanatz.oneadapter.CourseListAdapter;
import com.idanatz.oneadapter.DownloadItem;
import com.idanatz.oneadapter.ViewBindingBase;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.data.model.videoCouses.SubCategoryItem;

import java.util.List;

import app.course.ui.CourseVideoNotesFragment;
import app.course.ui.SubCategoryItemBinder;
import base.BaseFragment;
import butterknife.BindView;

/**
 * The subcategories of a playlist category, with their video and PDF counts; a tap opens the
 * subcategory's videos and notes (CourseVideoNotesFragment).
 */
public class SubCategoryFragment extends BaseFragment {
    @BindView(R.id.recyclerViewSubCategory)
    public RecyclerView recyclerViewSubCategory;
    @BindView(R.id.recyclerViewNotes)
    public RecyclerView recyclerViewNotes;

    public List<SubCategoryItem> subCategories;
    public String purchased;
    public String courseId;
    public String categoryId;
    public CategoryListItem category;
    public CourseListItem course;
    public CourseListAdapter adapter;

    public static SubCategoryFragment newInstance(List<SubCategoryItem> subCategories, String purchased, String courseId,
            String categoryId, CategoryListItem category, CourseListItem course) {
        SubCategoryFragment fragment = new SubCategoryFragment();
        fragment.subCategories = subCategories;
        fragment.purchased = purchased;
        fragment.courseId = courseId;
        fragment.categoryId = categoryId;
        fragment.category = category;
        fragment.course = course;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sub_category;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notes list in this layout is hidden entirely; only subcategories show here.
        recyclerViewNotes.setVisibility(View.GONE);
        recyclerViewSubCategory.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is built on recyclerViewSubCategory once its vertical layout manager is in
        // place.
        adapter = new CourseListAdapter(recyclerViewSubCategory);
        SubCategoryItemBinder binder = new SubCategoryItemBinder();
        // The handler's bind serves as the tap callback: item.data is the tapped SubCategoryItem.
        binder.setClickHandler(new ClickableItemBinder<SubCategoryItem>() {
            @Override
            public void bind(DownloadItem<SubCategoryItem> item, ViewBindingBase viewBinder) {
                openSubCategory(item.data);
            }
        });
        adapter.setBinder(binder);
        // The list given to newInstance goes in as is, after the binder is set.
        adapter.setItems(subCategories);
    }

    /** The subcategory's videos and notes tabs. */
    public void openSubCategory(SubCategoryItem subCategory) {
        // CourseVideoNotesFragment is created with no arguments, so these companion values, shared
        // by every instance, must be set before the transaction; the values set last win.
        CourseVideoNotesFragment.Companion.setMCourseListItem(course);
        CourseVideoNotesFragment.Companion.setMCategoryListItem(category);
        CourseVideoNotesFragment.Companion.setMSubCategoryItem(subCategory);
        // "1" means purchased; any other value, null included, gives false.
        CourseVideoNotesFragment.Companion.setPurchased("1".equals(purchased));
        // The back-stack entry lets Back return to this list.
        requireActivity().getSupportFragmentManager().beginTransaction().addToBackStack("TestListFragment")
                .replace(R.id.screenContainer, new CourseVideoNotesFragment()).commit();
    }
}
