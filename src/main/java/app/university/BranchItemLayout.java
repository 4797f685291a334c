package app.university;

import android.animation.Animator;

import com.climaxacademy.app.R;

public final class BranchItemLayout extends eb.d_2 {


  @Override
  public int a() {
    return R.layout.item_university;
  }

  /**
   * Returns null, so rows of this layout get no animator.
   */
  @Override
  public Animator b() {
    return null;
  }


}
