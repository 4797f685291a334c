/*
 * Layout spec for a home-screen video course item: it names the item layout and returns null from
 * getAnimator, so it supplies no animator.
 */
package app.ui.home;

import android.animation.Animator;

import com.climaxacademy.app.R;
import com.idanatz.oneadapter.ItemLayoutSpec;

public class VideoCourseItem extends ItemLayoutSpec {
    @Override
    public int getLayoutId() {
        return R.layout.item_video_course_home;
    }

    @Override
    public Animator getAnimator() {
        return null;
    }

}
