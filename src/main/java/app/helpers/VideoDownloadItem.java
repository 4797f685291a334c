/*
 * Names the layout for a video-quality row and gives it no item animation.
 */
package app.helpers;

import android.animation.Animator;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public final class VideoDownloadItem extends ItemLayoutSpec {
  @Override
  public int getLayoutId()
  {
    return R.layout.item_video_download;
  }

  @Override
  public Animator getAnimator()
  {
    // Returning null means the row is added with no animation.
    return null;
  }
}
