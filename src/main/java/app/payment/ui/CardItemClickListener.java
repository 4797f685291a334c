/*
 * Handles clicks on saved-card list items, but only when the session reports the device type "TV";
 * on other devices a click does nothing here.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

import com.climaxacademy.app.R;

public class CardItemClickListener implements AdapterView.OnItemClickListener {
    public final PaymentState owner;
    public CardItemClickListener(PaymentState owner) {
        this.owner = owner;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (owner.session.getDeviceType().equals("TV")) {
            View mainLayout = view.findViewById(R.id.linear_main_layout);
            // The adapter gets the clicked card's id and redraws its rows before selectCard runs
            // on that row's main layout.
            owner.savedCardAdapter.selectedCardId = owner.savedCards.get(position).id;
            owner.savedCardAdapter.notifyDataSetChanged();
            // Card selection is unlocked in the session before the row is selected.
            owner.session.setCardSelectionLocked(false);
            owner.savedCardAdapter.selectCard(mainLayout, position);
        }
    }
}
