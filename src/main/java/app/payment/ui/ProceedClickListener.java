/*
 * Handles the wallet proceed tap. When offline it sets pendingProceed and shows a toast. When
 * online with no wallet code it shows a toast and stops. Otherwise it passes the selected wallet
 * code and walletValue to the host activity's A(), with every other argument empty.
 */
package app.payment.ui;

import android.view.View;

public class ProceedClickListener implements View.OnClickListener {
    public final WalletFragment owner;

    public ProceedClickListener(WalletFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.connectivity.isConnected()) {
            boolean proceed = true;
            if (owner.selectedWallet == null || owner.selectedWallet.equals("")) {
                proceed = false;
                owner.uiHelper.showToast("Please select wallet.");
            }
            if (proceed) {
                // A() is reached only while pendingProceed is true, and the flag is cleared first,
                // so each true value allows one call; a tap while offline sets it true again.
                if (owner.pendingProceed) {
                    owner.pendingProceed = false;
                    owner.couponsActivity.A(owner.selectedWallet, "",
                            owner.walletValue, "", "",
                            "", "", "", "", "",
                            "", "", "", "", "",
                            "", "", "", "", "",
                            "", "");
                }
            }
        } else {
            owner.pendingProceed = true;
            owner.uiHelper.showToast("Not Connected to internet !");
        }
    }
}
