/*
 * Handles a tap on a bank in the EMI bank list. It saves the chosen bank's name and code to shared
 * preferences and copies them, with the bank's EMI plans, into the shared PaymentOptionsSheet
 * instance. It then tells that sheet a bank was chosen. The fragment's isResumed flag gates the
 * tap, and a missing connection only re-arms the flag and shows a toast.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import common.Constants;
import model.EmiBank;

public class EmiBankClickListener implements AdapterView.OnItemClickListener {
    public final EmiBankListFragment owner;

    public EmiBankClickListener(EmiBankListFragment emiBankListFragment) {
        this.owner = emiBankListFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.owner.networkHelper.isConnected()) {
            EmiBankListFragment emiBankListFragment = this.owner;
            // A click is handled only while the flag is set; otherwise the flag is set again.
            if (emiBankListFragment.isResumed) {
                emiBankListFragment.isResumed = false;
                EmiBank emiBank = (EmiBank) adapterView.getItemAtPosition(position);
                // Each value is committed before the sheet reads it back from shared preferences,
                // so the sheet sees the new bank's name and code.
                emiBankListFragment.prefs.editor.putString("pwe_selected_emi_bank", emiBank.name);
                emiBankListFragment.prefs.editor.commit();
                emiBankListFragment.prefs.editor.putString("pwe_selected_emi_bankCode", emiBank.code);
                emiBankListFragment.prefs.editor.commit();
                // Uses the static sheet instance, so a sheet must already exist when a bank is
                // tapped.
                PaymentOptionsSheet paymentOptionsSheet = PaymentOptionsSheet.instance;
                paymentOptionsSheet.selectedEmiBank = paymentOptionsSheet.prefs.sharedPreferences.getString("pwe_selected_emi_bank", "");
                paymentOptionsSheet.selectedEmiBankCode = paymentOptionsSheet.prefs.sharedPreferences.getString("pwe_selected_emi_bankCode", "");
                paymentOptionsSheet.emiPlans = new ArrayList<>();
                paymentOptionsSheet.emiPlans = emiBank.emiPlans;
                // Called last, once name, code and plans are in place on the sheet.
                paymentOptionsSheet.onEmiBankSelected();
                return;
            }
            emiBankListFragment.isResumed = true;
            return;
        }
        EmiBankListFragment emiBankListFragment2 = this.owner;
        emiBankListFragment2.isResumed = true;
        String message = Constants.NOT_CONNECTED_MESSAGE;
        emiBankListFragment2.utils.showToast("Not Connected to internet !");
    }
}
