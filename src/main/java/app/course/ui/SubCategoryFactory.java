/*
 * Gives notes-folder rows the item_sub_category layout and returns no animator (null).
 */
package app.course.ui;

import android.animation.Animator;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public final class SubCategoryFactory
extends ItemLayoutSpec {
    @Override
    public int getLayoutId() {
        return R.layout.item_sub_category;
    }

    @Override
    public Animator getAnimator() {
        return null;
    }
}
