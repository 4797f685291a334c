/*
 * Gives news rows the item_news layout and returns null for the animator.
 */
package ui.news;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public class NewsItemSpec extends ItemLayoutSpec {
    public NewsItemSpec(NewsBinder binder) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news;
    }

    @Nullable
    @Override
    public Animator getAnimator() {
        return null;
    }
}
