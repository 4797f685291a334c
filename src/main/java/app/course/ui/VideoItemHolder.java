package app.course.ui;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.climaxacademy.app.R;

/**
 * Supplies the item_videos layout and no Animator for video rows.
 */
public class VideoItemHolder extends eb.d_2 {

    public VideoItemHolder(VideoItemBinder videoItemBinder) {
    }

    @Override
    public int a() {
        return R.layout.item_videos;
    }

    @Override
    @Nullable
    public Animator b() {
        return null;
    }
}
