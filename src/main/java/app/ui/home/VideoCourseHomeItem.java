/*
 * Layout spec for home video course rows, supplying item_video_course_home and no animator; the
 * binder argument is ignored.
 */
package app.ui.home;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public class VideoCourseHomeItem extends ItemLayoutSpec {

    public VideoCourseHomeItem(VideoCourseHomeBinder binder) {}

    @Override
    public int getLayoutId() {
        return R.layout.item_video_course_home;
    }

    @Nullable
    @Override
    public Animator getAnimator() {
        return null;
    }
}
