/*
 * Implements EmiPlanCallback for an EmiPlanFragment, holding only that fragment.
 */
package app.payment.ui;

import callback.EmiPlanCallback;

public class EmiPlanCallbackBridge implements EmiPlanCallback {

  public final EmiPlanFragment fragment;

  public EmiPlanCallbackBridge(EmiPlanFragment f) { this.fragment = f; }
}
