/*
 * Handles the next button of an EmiPlanFragment. When online and with a plan chosen, it copies the
 * plan to the shared PaymentOptionsSheet instance and stores it as JSON in the session. It then
 * shows the EMI view for the device type and opens CardNumberFragment with the same JSON in its
 * arguments. canProceed lets only one tap through until the fragment resumes.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import model.EmiPlan;

public class EmiNextClickListener implements View.OnClickListener {

  public final EmiPlanFragment fragment;

  public EmiNextClickListener(EmiPlanFragment f) { this.fragment = f; }

  @Override
  public void onClick(View v) {
    if (!fragment.networkChecker.isConnected()) {
      fragment.canProceed = true;
      fragment.alertHelper.showToast("Not Connected to internet !");
      return;
    }
    if (fragment.selectedPlan == null) {
      // With no plan chosen, canProceed stays true so the user can pick one and tap again.
      fragment.canProceed = true;
      fragment.alertHelper.showToast("Please select plan");
      return;
    }
    // A second tap before onResume resets canProceed stops here.
    if (!fragment.canProceed) return;
    fragment.canProceed = false;

    // Store the chosen plan as JSON on the payment options screen, then open card entry
    PaymentOptionsSheet sheet = PaymentOptionsSheet.instance;
    sheet.selectedEmiPlan = fragment.selectedPlan;
    // A new JSONObject replaces any earlier plan's data; json and sheet.emiJson refer to the same
    // object.
    JSONObject json = sheet.emiJson = new JSONObject();
    try {
      EmiPlan plan = sheet.selectedEmiPlan;
      if (plan != null) {
        json.put("rate_of_interest", plan.rateOfInterest);
        sheet.emiJson.put("emi_amount", plan.emiAmount);
        sheet.emiJson.put("is_flat_rate", plan.isFlatRate);
        sheet.emiJson.put("emi_id", plan.emiId);
        sheet.emiJson.put("discount", plan.discount);
        sheet.emiJson.put("principal_amount", plan.principalAmount);
        sheet.emiJson.put("emi_tenure", plan.emiTenure);
        sheet.emiJson.put("total_interest", plan.totalInterest);
        sheet.emiJson.put("description", plan.description);
        // bank_code comes from the sheet, not from the plan.
        sheet.emiJson.put("bank_code", sheet.bankCode);
      }
    } catch (JSONException e) {}
    // If a JSONException is thrown, the keys already put stay and the rest are missing from the
    // stored string.
    sheet.session.setSelectedEmiPlan(sheet.emiJson.toString());

    Bundle bundle = new Bundle();
    // The same JSON string is passed to the card screen under the key "emi_pan".
    bundle.putString("emi_pan", sheet.emiJson.toString());

    if (sheet.session.getDeviceType().equals("TV")) {
      sheet.emiTvView.setVisibility(View.VISIBLE);
    } else {
      sheet.emiMobileView.setVisibility(View.VISIBLE);
    }
    // The description comes from preferences under pwe_selected_emi_plan_desc, which
    // EmiPlanFragment blanks in onDestroy.
    sheet.planDescView.setText(
        sheet.session.preferences.getString("pwe_selected_emi_plan_desc", ""));

    sheet.showFragment(new app.payment.ui.CardNumberFragment(), "emicard", bundle);
  }
}
