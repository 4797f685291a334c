/*
 * Layout spec created by VideoItemBinder.createSpec, giving item_videos as the row layout and null
 * for the animator.
 */
package app.course.ui;

import com.idanatz.oneadapter.ItemLayoutSpec;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

public class VideoItemHolder extends ItemLayoutSpec {

    public VideoItemHolder(VideoItemBinder videoItemBinder) {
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
