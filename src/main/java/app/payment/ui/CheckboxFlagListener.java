/*
 * Mirrors a checkbox into the fragment's checkedFlag string: "true" when checked, and an empty
 * string when unchecked.
 */
package app.payment.ui;

import android.widget.CompoundButton;

public class CheckboxFlagListener implements CompoundButton.OnCheckedChangeListener {
    public final CardNumberFragment owner;
    public CheckboxFlagListener(CardNumberFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        owner.checkedFlag = isChecked ? "true" : "";
    }
}
