/*
 * Layout spec returned by SubCategoryItemBinder.createSpec, giving item_sub_category as the row
 * layout and null for the animator.
 */
package app.course.ui;

import com.idanatz.oneadapter.ItemLayoutSpec;

import android.animation.Animator;

import com.climaxacademy.app.R;

public final class SubCategoryItemHolder extends ItemLayoutSpec {
    @Override
    public int getLayoutId() {
        return R.layout.item_sub_category;
    }

    @Override
    public Animator getAnimator() {
        return null;
    }
}
