/*
 * Holds no logic: all fields are public, the strings start empty, canSubmit true and encryptor
 * set, the rest null until assigned.
 */
package app.payment.ui;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.easebuzz.payment.kit.PWECouponsActivity;

import app.payment.helper.ConnectivityHelper;

/**
 * Stand-in for the Easebuzz payment kit's bank account page (the kit is not served): the fields
 * its listeners read and write.
 */
public class CardDetailsFragment extends Fragment {
    public PweSession session;
    public PweSession prefs;
    public ImageLoader utils;
    public ConnectivityHelper networkHelper;
    public PWECouponsActivity paymentCallback;
    public CardEncryptor encryptor = new CardEncryptor();
    public EditText numberField;
    public EditText accountNumberEditText;
    public EditText accountHolderEditText;
    public EditText ifscEditText;
    public TextView accountNumberErrorText;
    public TextView accountHolderErrorText;
    public TextView accountTypeErrorText;
    public TextView authTypeErrorText;
    public TextView ifscErrorText;
    public Spinner spinner;
    public Spinner monthSpinner;
    public Spinner yearSpinner;
    public Spinner accountTypeSpinner;
    public Spinner authTypeSpinner;
    public String accountNumber = "";
    public String accountHolderName = "";
    public String accountType = "";
    public String authType = "";
    public String ifscCode = "";
    public String bankCode = "";
    public String bankName = "";
    public String selectedBankCode = "";
    public String selectedBankName = "";
    public String encryptedAccountNumber = "";
    public String encryptedAccountHolderName = "";
    public String encryptedAccountType = "";
    public boolean canSubmit = true;
}
