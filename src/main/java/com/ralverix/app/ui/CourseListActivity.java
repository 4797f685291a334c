/*
 * Shows a course list for one category. The title and category arrive as intent extras; the title
 * fills the header, and the category is set directly on a new CourseListFragment placed in the
 * container. The activity also tints the action bar's up arrow and routes clicks on the back image
 * to ClickHandler.
 */
package com.ralverix.app.ui;

import app.callbacks.ClickHandler;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.climaxacademy.app.R;

import javax.inject.Inject;


import app.courselist.CourseListFragment;

import app.databinding.AppBarContainerBindingImpl;

import app.ui.home.HomeViewModel;

import factory.ViewModelFactory;

import base.BaseActivity;

public final class CourseListActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;

    @Inject
    public ViewModelFactory viewModelFactory;

    /**
     * Empty strings remain when the matching extra is absent, so the fragment then receives an
     * empty category.
     */
    public String courseCategory = "";
    public String courseTitle = "";

    public AppBarContainerBindingImpl binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(CourseListActivity.this, R.layout.activity_course_list);

        HomeViewModel homeViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);

        // Each action bar call is guarded because getSupportActionBar returns null when the theme
        // provides no action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The stock back-arrow drawable is tinted with colorPrimaryDark using SRC_ATOP, which
        // keeps the arrow's shape but replaces its colour.
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        if (upArrow != null) {
            upArrow.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        }
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upArrow);
        }

        // The title is both stored in courseTitle and shown in the header; without the extra, the
        // header keeps its layout text.
        String titleIntent = getIntent().getStringExtra("title");
        if (titleIntent != null) {
            Log.e("TAG", "onCreate: title " + titleIntent);
            courseTitle = titleIntent;
            binding.headerText.setText(titleIntent);
        }

        String courseCategoryIntent = getIntent().getStringExtra("courseCategory");
        if (courseCategoryIntent != null) {
            Log.e("TAG", "courseCategory: " + courseCategoryIntent);
            courseCategory = courseCategoryIntent;
        }

        // Only the category is handed to the list fragment
        CourseListFragment courseListFragment = new CourseListFragment();
        Bundle arguments = new Bundle();
        courseListFragment.courseType = courseCategory;
        courseListFragment.setArguments(arguments);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, courseListFragment)
                .commitNow();

        binding.imageViewBack.setOnClickListener(new ClickHandler(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list;
    }


}
