/*
 * Gives video rows the same item_news layout as news rows and returns null for the animator.
 */
package ui.news;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public class YoutubeItemSpec extends ItemLayoutSpec {
    public YoutubeItemSpec(YoutubeBinder binder) {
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
