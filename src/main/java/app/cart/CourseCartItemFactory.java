package app.cart;

import android.animation.Animator;

import com.climaxacademy.app.R;

/**
 * Uses the item_cart layout shared with test series, and a null Animator.
 */
public final class CourseCartItemFactory extends eb.d_2 {
  @Override
  public int a() {
    return R.layout.item_cart;
  }

  @Override
  public Animator b() {
    return null;
  }
}
