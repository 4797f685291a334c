/*
 * Keeps exactly one cancellation reason selected, and updates the owning fragment's other-reason
 * box and selectedReason to match the picked row.
 */
package app.payment.ui;

import android.view.View;

import callback.CancelReasonCallback;
import model.CancelReason;

public class CancelReasonSelectListener implements CancelReasonCallback {
    public final CancelReasonFragment owner;

    public CancelReasonSelectListener(CancelReasonFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReasonSelected(CancelReason reason, boolean selected, int position) {
        // Clears every flag except the one at position, so three rows with position 1 end as
        // false, true, false; the adapter is then told to redraw.
        int i = 0;
        while (i < owner.reasons.size()) {
            if (i == position) {
                owner.reasons.get(i).selected = true;
            } else {
                owner.reasons.get(i).selected = false;
            }
            i++;
        }
        owner.reasonAdapter.notifyDataSetChanged();
        // The last entry is "Any other reason", which needs free text input
        if (position == owner.reasons.size() - 1) {
            owner.otherReasonHolder.setVisibility(View.VISIBLE);
            owner.otherReasonSelected = true;
            owner.selectedReason = "";
        } else {
            owner.otherReasonHolder.setVisibility(View.GONE);
            owner.otherReasonSelected = false;
            owner.selectedReason = reason.text;
        }
    }
}
