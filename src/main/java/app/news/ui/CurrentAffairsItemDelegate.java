/*
 * Gives the row layout for current-affairs items, item_current_affairs, with no entry animation;
 * CurrentAffairsViewBinder.createSpec creates it.
 */
package app.news.ui;

import com.idanatz.oneadapter.ItemLayoutSpec;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

public class CurrentAffairsItemDelegate extends ItemLayoutSpec {
    public CurrentAffairsItemDelegate(CurrentAffairsViewBinder currentAffairsViewBinder) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_current_affairs;
    }

    @Nullable
    @Override
    public Animator getAnimator() {
        // Null means rows are shown without an animator.
        return null;
    }
}
