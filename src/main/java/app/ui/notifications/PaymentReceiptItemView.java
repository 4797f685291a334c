/*
 * Row spec for payment receipts: the item_payment_receipt layout, with getAnimator returning null
 * so no animator is supplied.
 */
package app.ui.notifications;

import android.animation.Animator;

import com.climaxacademy.app.R;

import com.idanatz.oneadapter.ItemLayoutSpec;

public final class PaymentReceiptItemView extends ItemLayoutSpec {
  @Override
  public int getLayoutId() {
      return R.layout.item_payment_receipt;
  }

  @Override
  public Animator getAnimator() {
    return null;
  }
}
