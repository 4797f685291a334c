/*
 * Gives video rows the item_videos layout and returns no animator (null). The constructor accepts
 * the binder but does not keep it.
 */
package app.course.ui;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public class VideoItemFactory
extends ItemLayoutSpec {
    public VideoItemFactory(VideoItemBinder2 videoItemBinder2) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_videos;
    }

    @Override
    @Nullable
    public Animator getAnimator() {
        return null;
    }
}
