/*
 * Gives university rows the item_university layout, which branch rows also use, and returns no
 * animator.
 */
package app.university;

import com.idanatz.oneadapter.ItemLayoutSpec;

import android.animation.Animator;

import com.climaxacademy.app.R;

public final class UniversityItemLayout extends ItemLayoutSpec {


  @Override
  public int getLayoutId() {
    return R.layout.item_university;
  }

  @Override
  public Animator getAnimator() {
    return null;
  }
}
