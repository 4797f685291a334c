/*
 * Layout spec naming item_sub_category as the row layout and returning null for the animator,
 * matching SubCategoryItemHolder.
 */
package app.course.ui;

import com.idanatz.oneadapter.ItemLayoutSpec;

import android.animation.Animator;

import com.climaxacademy.app.R;

public final class SubCategoryItemFactory extends ItemLayoutSpec {
    @Override
    public int getLayoutId() {
        return R.layout.item_sub_category;
    }

    @Override
    public Animator getAnimator() {
        return null;
    }
}
