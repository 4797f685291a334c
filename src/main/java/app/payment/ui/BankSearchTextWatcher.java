/*
 * Filters the bank list of a DebitAtmPinFragment after each edit of its search field, then
 * refreshes the adapter. It reads the field's text rather than the Editable passed in. The other
 * two callbacks do nothing.
 */
package app.payment.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.payment.adapter.DebitAtmAdapter;
import model.BankItem2;

import java.util.Locale;

public class BankSearchTextWatcher implements TextWatcher {

  public final DebitAtmPinFragment fragment;

  public BankSearchTextWatcher(DebitAtmPinFragment f) { this.fragment = f; }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    String text = fragment.searchField.getText().toString().toLowerCase(Locale.getDefault());
    DebitAtmAdapter adapter = fragment.bankAdapter;
    // Matching ignores case because both the query and each bank name are lowercased with the
    // default locale; for example the query "SAM" keeps a bank named "Sample Bank".
    String query = text.toLowerCase(Locale.getDefault());
    // Rebuild the shown list from the full list, keeping banks whose name contains the query
    adapter.items.clear();
    // An empty query copies every bank back from allItems, so clearing the field undoes the
    // filter.
    if (query.length() == 0) {
      adapter.items.addAll(adapter.allItems);
    } else {
      for (BankItem2 bank : adapter.allItems) {
        if (bank.name.toLowerCase(Locale.getDefault()).contains(query)) {
          adapter.items.add(bank);
        }
      }
    }
    adapter.notifyDataSetChanged();
  }
}
