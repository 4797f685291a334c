package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stand-in for the Easebuzz payment kit's item listener of the debit card bank list (the kit is
 * not served): a bank picked from the list itself (as on TV) is chosen as a tap on its row chooses
 * it, through the row's own click.
 */
public class DebitBankItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.performClick();
    }
}
