package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

import app.payment.adapter.DebitAtmAdapter;

/**
 * Stand-in for the Easebuzz payment kit's item listener of the debit card bank list (the kit is
 * not served): a bank picked from the list itself (as on TV) is chosen as a tap on its row chooses it.
 */
public class DebitBankItemClickListener implements AdapterView.OnItemClickListener {
    public final DebitAtmPinFragment fragment;

    public DebitBankItemClickListener(DebitAtmPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DebitAtmAdapter adapter = fragment.bankAdapter;
        if (adapter.session.getMode().equals("NORMAL")) {
            adapter.selectedId = adapter.items.get(position).id;
            adapter.notifyDataSetChanged();
            adapter.selectItem(view, position);
        }
    }
}
