/*
 * Gives category rows the layout_news layout and returns null for the item animator.
 */
package ui.news;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public class NewsCategoryItemSpec extends ItemLayoutSpec {
    public NewsCategoryItemSpec(NewsCategoryBinder binder) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_news;
    }

    @Nullable
    @Override
    public Animator getAnimator() {
        return null;
    }
}
