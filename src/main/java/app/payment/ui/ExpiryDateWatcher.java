/*
 * Reformats the expiry field of CardNumberFragment as the user types and keeps its
 * isExpiryDateValid flag and expiryDateError text current, hiding any shown error on each change.
 * Since setText runs inside onTextChanged, the watcher fires again on its own edits; the inserted
 * slash keeps those re-entries from being reformatted again.
 */
package app.payment.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class ExpiryDateWatcher implements TextWatcher {
    public final CardNumberFragment fragment;
    public ExpiryDateWatcher(CardNumberFragment fragment){this.fragment=fragment;}
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    // Formats the typed expiry date as MM/YYYY and tracks whether it is valid
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
        String s=charSequence.toString();
        // A first digit above 1 can only start months 02 to 09, so "3" becomes "03/"; "0" and "1"
        // wait for a second digit.
        if (s.length()==1 && before==0){
            if (!s.contains("/")){
                if (Integer.parseInt(s)>1){
                    s = "0" + s + "/";
                    fragment.expiryDateInput.setText(s);
                    fragment.expiryDateInput.setSelection(s.length());
                }
            }
        }else if (s.length()==2 && before==0){
            if (s.equals("00")){
                fragment.expiryDateInput.setText("");
            }else {
                // "05" becomes "05/", while "13" drops its last digit and stays "1", since 1 is
                // not above 1.
                if (!s.contains("/") && Integer.parseInt(s)>=1 && Integer.parseInt(s)<=12){
                    s = s +"/";
                }else {
                    s = s.substring(0,s.length()-1);
                    if (!s.contains("/")){
                        if (Integer.parseInt(s)>1 && Integer.parseInt(s)<12){
                            s = "0" + s + "/";
                        }
                    }
                }
                fragment.expiryDateInput.setText(s);
                fragment.expiryDateInput.setSelection(s.length());
            }

        }else if (s.length()==3 && !s.contains("/")){
            s = s.substring(0, 2) + "/" + s.substring(2);
            fragment.expiryDateInput.setText(s);
            fragment.expiryDateInput.setSelection(s.length());
            fragment.isExpiryDateValid =false;
            fragment.expiryDateError = "Enter date MM/YYYY";
        }else if (s.length()==5 && s.contains("/")  && s.charAt(2)=='/' && CardNumberFragment.isValidExpiryDate(fragment, s) || s.length()==7 && before==0 && s.contains("/") && s.charAt(2)=='/' && CardNumberFragment.isValidExpiryDate(fragment, s)){
            fragment.isExpiryDateValid=true;
        }else {
            // Lengths 5 and 7 that fail the check above keep the flag's previous value.
            if (s.length()!=7 && s.length()!=5){
                fragment.isExpiryDateValid=false;
                fragment.expiryDateError = "Enter date MM/YYYY";
            }
        }
        if ( fragment.expiryErrorView.getVisibility()==View.VISIBLE){
            fragment.expiryErrorView.setVisibility(View.INVISIBLE);
            fragment.updateViews();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
