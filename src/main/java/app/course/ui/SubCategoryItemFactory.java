package app.course.ui;

import android.animation.Animator;

import com.climaxacademy.app.R;

/**
 * Same item_sub_category layout and null Animator as SubCategoryItemHolder.
 */
public final class SubCategoryItemFactory extends eb.d_2 {
    @Override
    public int a() {
        return R.layout.item_sub_category;
    }

    @Override
    public Animator b() {
        return null;
    }
}
