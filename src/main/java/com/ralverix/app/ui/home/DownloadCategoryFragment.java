package com.ralverix.app.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.climaxacademy.app.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralverix.app.data.model.playlist.CategoryListItem;
import com.ralverix.app.data.model.videoCouses.CourseListItem;

import java.util.ArrayList;

import app.ui.helpers.VideoViewModel;
import app.ui.home.SubCategoryPagerAdapter;
import base.BaseFragment;
import factory.ViewModelFactory;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Downloads of one course: a tab per downloaded category (from the Room database), each page the
 * category's subcategories. The loading overlay shows until the categories are read.
 */
public class DownloadCategoryFragment extends BaseFragment {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public RelativeLayout linearLayoutLoading;
    public ViewModelFactory viewModelFactory;
    public CourseListItem courseListItem;
    public ArrayList<CategoryListItem> categories = new ArrayList<>();
    public SubCategoryPagerAdapter pagerAdapter;
    /** Each tab shows its category's name. */
    public final TabLayoutMediator.TabConfigurationStrategy tabTitles =
            (tab, position) -> tab.setText(categories.get(position).getCategoryName());

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download_category;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VideoViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(VideoViewModel.class);
        viewModel.database.downloadDao().getCategoriesByCourseId(courseListItem.getCourseId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    categories = new ArrayList<>(list);
                    // The pager adapter needs each category's subcategory list, which the rows do not store.
                    for (CategoryListItem category : categories) {
                        category.setSubCategoriesArrayList(new ArrayList<>());
                    }
                    showCategories();
                }, Throwable::printStackTrace);
    }

    /** Hides the overlay and shows a tab and page per category. */
    public void showCategories() {
        linearLayoutLoading.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        pagerAdapter = new SubCategoryPagerAdapter(this, categories, courseListItem);
        viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, tabTitles).attach();
    }
}
