/*
 * Row spec returned by NotificationItemBinder: the item_notifications layout, with getAnimator
 * returning null.
 */
package app.ui.notifications;

import android.animation.Animator;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public final class NotificationItemView extends ItemLayoutSpec {
  @Override
  public int getLayoutId() {
      return R.layout.item_notifications;
  }

  @Override
  public Animator getAnimator() {
    return null;
  }
}
