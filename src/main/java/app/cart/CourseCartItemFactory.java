/*
 * Supplies the item_cart row layout for course entries. getAnimator returns null, so rows get no
 * item animation.
 */
package app.cart;

import com.idanatz.oneadapter.ItemLayoutSpec;

import android.animation.Animator;

import com.climaxacademy.app.R;

public final class CourseCartItemFactory extends ItemLayoutSpec {
  @Override
  public int getLayoutId() {
    return R.layout.item_cart;
  }

  @Override
  public Animator getAnimator() {
    return null;
  }
}
