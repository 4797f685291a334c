package app.course.ui;

import android.animation.Animator;

import com.climaxacademy.app.R;

/**
 * Supplies item_sub_category as the row layout, with no Animator.
 */
public final class SubCategoryItemHolder extends eb.d_2 {
    @Override
    public int a() {
        return R.layout.item_sub_category;
    }

    @Override
    public Animator b() {
        return null;
    }
}
