/*
 * Opens a course screen from the "course" extra and chooses its content by access. Free or
 * purchased courses get UpcomingFragment, which reads the course from a static field. Other
 * courses get CourseDetailFragment, with the course in its arguments bundle. A fragment is created
 * only on a fresh start; after recreation only the static field is refreshed.
 */
package com.ralverix.app.ui;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.videoCouses.CourseListItem;
import com.ralverix.app.ui.courseDetail.CourseDetailFragment;

import com.ralverix.app.ui.courseDetail.UpcomingFragment;

import app.helpers.AppUtilsKt;

import base.BaseActivity;

public class CourseDetailActivity extends BaseActivity {
    @BindView(R.id.headerText)
    public AppCompatTextView headerText;

    public CourseListItem course;

    @Override
    public int getLayoutId() {
        return R.layout.course_detail_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The course is read before super.onCreate because fragment restoration happens inside
        // super.onCreate, and a restored UpcomingFragment needs the static course already set.
        course = (CourseListItem) getIntent().getExtras().getSerializable("course");
        // A restored content fragment also reads the course from the static field
        if (savedInstanceState != null && AppUtilsKt.isFreeOrPurchased(course)) {
            UpcomingFragment.course = course;
        }

        super.onCreate(savedInstanceState);

        if(course != null) {
            headerText.setText(course.getCourseName());
        }

        // Only a fresh start builds a fragment; after recreation the restored fragment stays in
        // the container.
        if (savedInstanceState == null) {

            FragmentManager fragmentManager = getSupportFragmentManager();

            boolean isLiveCourseAccessible = AppUtilsKt.isFreeOrPurchased(course);

            if (isLiveCourseAccessible) {

                headerText.setText(course.getCourseName());

                // The content fragment reads the course from a static field
                UpcomingFragment contentFragment = new UpcomingFragment();
                UpcomingFragment.course = course;

                // commitNow attaches the fragment synchronously, before onCreate returns.
                fragmentManager.beginTransaction()
                        .replace(R.id.screenContainer, contentFragment)
                        .commitNow();
            }else {
                Fragment detailFragment = new CourseDetailFragment();
                Bundle arguments = new Bundle();
                arguments.putSerializable("course", course);
                detailFragment.setArguments(arguments);

                fragmentManager
                        .beginTransaction()
                        .replace(R.id.screenContainer, detailFragment)
                        .commitNow();
            }
        }
    }




}
