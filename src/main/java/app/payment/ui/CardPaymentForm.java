/*
 * Builds a card payment page. onCreateView inflates the layout, creates its helpers, and finds the
 * number, name, expiry and CVV inputs, each with its own error text. The pay button gets a
 * CardPayClickListener that holds this fragment. The public strings and flags are state shared
 * with that listener, with defaults such as paymentMode "CARD" and storeCardFlag "off".
 * onFieldsValidated derives cardNetwork from the typed number with its hyphens removed.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.climaxacademy.app.R;
import com.easebuzz.payment.kit.PWECouponsActivity;

import app.payment.helper.ConnectivityHelper;

/**
 * Stand-in for the Easebuzz payment kit's card page (the kit is not served): number, name on
 * card, expiry and CVV, checked and sent by the kit's pay button listener.
 */
public class CardPaymentForm extends Fragment {
    public ConnectivityHelper networkChecker;
    public ImageLoader paymentUtils;
    public PweSession paymentSettings;
    public PWECouponsActivity paymentHandler;
    /**
     * Created with the fragment, so it exists before onCreateView runs.
     */
    public CardEncryptor encryptor = new CardEncryptor();
    public EditText cardNumberInput, nameInput, expiryInput, cvvInput;
    public TextView cardNumberError, nameError, expiryError, cvvError;
    public boolean isExpiryValid;
    public String expiryErrorMessage = "";
    public String cardNumber = "", nameOnCard = "", expiryDate = "", cvv = "";
    /**
     * Starts as "off", so unless something sets it, the card is not marked to be stored.
     */
    public String storeCardFlag = "off";
    public String paymentMode = "CARD";
    public String cardCategory = "";
    public String cardNetwork = "";
    /**
     * Starts true, so the pay button's first press is not blocked by this flag.
     */
    public boolean canSubmit = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pwe_card, container, false);
        networkChecker = new ConnectivityHelper(getActivity());
        paymentUtils = new ImageLoader(getActivity());
        paymentSettings = new PweSession(getActivity());
        // The cast throws ClassCastException if the host activity is not a PWECouponsActivity.
        paymentHandler = (PWECouponsActivity) getActivity();
        cardNumberInput = rootView.findViewById(R.id.edit_card_number);
        nameInput = rootView.findViewById(R.id.edit_name_on_card);
        expiryInput = rootView.findViewById(R.id.edit_card_expiry);
        cvvInput = rootView.findViewById(R.id.edit_cvv_number);
        cardNumberError = rootView.findViewById(R.id.text_card_number_error);
        nameError = rootView.findViewById(R.id.text_name_error);
        expiryError = rootView.findViewById(R.id.text_expiry_error);
        cvvError = rootView.findViewById(R.id.text_cvv_error);
        // The button is found and wired in one step; the fragment keeps no field for it.
        rootView.findViewById(R.id.button_pay_card).setOnClickListener(new CardPayClickListener(this));
        return rootView;
    }

    /** After the checks: the network of the number as typed. */
    public void onFieldsValidated() {
        // Only hyphens are removed: "4111-1111-1111-1111" is looked up as "4111111111111111", but
        // spaces stay in the number.
        cardNetwork = paymentUtils.getCardNetwork(cardNumberInput.getText().toString().replaceAll("-", ""));
    }
}
