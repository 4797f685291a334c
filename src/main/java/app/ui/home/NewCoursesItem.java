/*
 * Layout spec for new-course banner rows: it supplies item_new_courses_layout and no animator.
 */
package app.ui.home;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public class NewCoursesItem extends ItemLayoutSpec {

    /**
     * The binder argument is ignored; the spec keeps no state.
     */
    public NewCoursesItem(HomeBannerBinder binder) {}

    @Override
    public int getLayoutId() {
        return R.layout.item_new_courses_layout;
    }

    @Nullable
    @Override
    public Animator getAnimator() {
        return null;
    }
}
