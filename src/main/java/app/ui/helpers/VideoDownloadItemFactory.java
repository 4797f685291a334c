package app.ui.helpers;

import android.animation.Animator;

import com.climaxacademy.app.R;

/**
 * Rows use item_video_download and have no animator, because b() returns null.
 */
public final class VideoDownloadItemFactory extends eb.d_2 {
    @Override
    public int a() {
        return R.layout.item_video_download;
    }

    @Override
    public Animator b() {
        return null;
    }
}
