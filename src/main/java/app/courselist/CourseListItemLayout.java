/*
 * Gives a course row the item_video_course_home layout and no animator, for use by
 * CourseListItemBinder's createSpec.
 */
package app.courselist;

import android.animation.Animator;

import com.idanatz.oneadapter.ItemLayoutSpec;

import com.climaxacademy.app.R;

public final class CourseListItemLayout extends ItemLayoutSpec {

    @Override
    public int getLayoutId() {
        return R.layout.item_video_course_home;
    }

    @Override
    public Animator getAnimator() {
        return null;
    }
}
