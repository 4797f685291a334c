/*
 * Describes the list row for video download options: its layout resource, and no row animator
 * (null).
 */
package app.ui.helpers;

import com.idanatz.oneadapter.ItemLayoutSpec;

import android.animation.Animator;

import com.climaxacademy.app.R;

public final class VideoDownloadItemFactory extends ItemLayoutSpec {
    @Override
    public int getLayoutId() {
        return R.layout.item_video_download;
    }

    @Override
    public Animator getAnimator() {
        return null;
    }
}
