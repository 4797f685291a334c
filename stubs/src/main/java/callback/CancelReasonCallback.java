package callback;

import model.CancelReason;

/** Stand-in for the Easebuzz payment kit's cancel reason listener (the kit is not served). */
public interface CancelReasonCallback {
    void onReasonSelected(CancelReason reason, boolean selected, int position);
}
