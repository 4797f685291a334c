/*
 * Names the course row layout for the search list and returns null from getAnimator, so no item
 * animator is supplied.
 */
package app.coursesearch;

import android.animation.Animator;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public final class CourseItemFactory extends ItemLayoutSpec {

    @Override
    public int getLayoutId() {
        return R.layout.item_video_course_home;
    }

    @Override
    public Animator getAnimator() {
        return null;
    }
}
