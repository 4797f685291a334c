/*
 * On TV devices, a list row click is sent to the adapter's own onOptionSelected callback with the
 * item at that position; on other device types the click is ignored here.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

public class PaymentOptionItemClickListener implements AdapterView.OnItemClickListener {
    public final PaymentOptionsFragment owner;

    public PaymentOptionItemClickListener(PaymentOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.session.getDeviceType().equals("TV")) {
            owner.adapter.listener.onOptionSelected(owner.adapter.items.get(position), position);
        }
    }
}
