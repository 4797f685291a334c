/*
 * Records a tapped wallet row. The adapter's selectedPosition is updated and redrawn, and the
 * row's PaymentOption code and value go to the fragment's selectedWallet and walletValue, which
 * ProceedClickListener later reads.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

import model.PaymentOption;

public class WalletItemClickListener implements AdapterView.OnItemClickListener {
    public final WalletFragment owner;

    public WalletItemClickListener(WalletFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.walletAdapter.selectedPosition = position;
        owner.walletAdapter.notifyDataSetChanged();
        owner.selectedIndex = position;
        PaymentOption wallet = (PaymentOption) parent.getItemAtPosition(position);
        owner.selectedWallet = wallet.code;
        owner.walletValue = wallet.value;
        // With auto-proceed enabled, a pick immediately calls the host activity's j() without
        // waiting for the proceed button.
        if (owner.session.isAutoProceedEnabled() && owner.selectedIndex != -1) {
            owner.couponsActivity.j();
        }
    }
}
