/*
 * On TV devices, passes the tapped row view and its position to the adapter's selectPlan. On other
 * devices a row click does nothing here.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

public class EmiPlanItemClickListener implements AdapterView.OnItemClickListener {

  public final EmiPlanFragment fragment;

  public EmiPlanItemClickListener(EmiPlanFragment f) { this.fragment = f; }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (fragment.prefs.getDeviceType().equals("TV")) {
      fragment.adapter.selectPlan(view, position);
    }
  }
}
