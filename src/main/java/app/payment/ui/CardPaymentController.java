/*
 * Builds a UPI payment page inside PWECouponsActivity. onCreateView inflates the layout and wires
 * a grid of UPI apps whose adapter starts with an empty list, the UPI ID field, the QR section and
 * the pay button, giving each listener this fragment. The public strings paymentMode, upiId,
 * selectedUpiCode and selectedUpiPackage are the state those listeners and pay() share. pay()
 * checks a typed UPI ID only when paymentMode is "UPI_ID", then passes all four strings to the
 * activity. updateSelection and updateViews both go through updateSectionVisibility, which redraws
 * the ID and QR sections from paymentMode.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.climaxacademy.app.R;
import com.easebuzz.payment.kit.PWECouponsActivity;

import java.util.ArrayList;
import java.util.Timer;

import app.payment.adapter.UpiOptionAdapter;
import listener.UpiCallback;
import model.UpiOption;

/**
 * Stand-in for the Easebuzz payment kit's UPI page (the kit is not served): a grid of UPI apps
 * (the kit reads them from its server, not reached here, so none), a UPI ID field, a QR choice and
 * a pay button.
 */
public class CardPaymentController extends Fragment {
    public PWECouponsActivity couponsActivity;
    /**
     * Three names for one object: onCreateView assigns the same PweSession instance to all three,
     * so a change made through one is visible through the others.
     */
    public PweSession session, preferences, settings;
    public ImageLoader imageLoader;
    /**
     * A reference to this same fragment.
     */
    public CardPaymentController selectionHandler = this;
    public UpiOptionAdapter upiAdapter;
    public GridView upiGrid;
    public LinearLayout upiIdLayout;
    /**
     * cardLayout and paymentLayout are set to the same view as upiIdLayout, so code using any of
     * the three changes one layout.
     */
    public View cardLayout, paymentLayout, qrLayout, focusTarget;
    public EditText upiIdInput, qrField;
    public TextView upiInfoText;
    public Timer statusTimer;
    /**
     * Decides both what pay() validates and which section is drawn as selected; "UPI_ID" and
     * "UPI_QR" are the two values this class compares against.
     */
    public String paymentMode = "UPI_ID";
    public String selectedMode = "UPI_ID";
    public String selectedOption = "UPI_ID";
    public String selectedUpiCode = "", selectedUpiPackage = "", upiId = "";
    public int selectedUpiPosition = -1;
    public boolean upiOptionSelected, modeLocked, selectionLocked;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_pwe_upi, container, false);
        couponsActivity = (PWECouponsActivity) getActivity();
        session = new PweSession(getActivity());
        preferences = session;
        settings = session;
        imageLoader = new ImageLoader(getActivity());
        upiGrid = rootView.findViewById(R.id.grid_upi_options);
        // The grid starts with no rows, because the adapter is given a new empty list.
        upiAdapter = new UpiOptionAdapter(getActivity(), new ArrayList<UpiOption>(), session);
        upiAdapter.listener = new CheckoutUpiListener(this);
        upiGrid.setAdapter(upiAdapter);
        upiIdLayout = rootView.findViewById(R.id.linear_upi_id);
        cardLayout = upiIdLayout;
        paymentLayout = upiIdLayout;
        upiIdInput = rootView.findViewById(R.id.edit_upi_id);
        upiIdInput.setOnFocusChangeListener(new UpiFocusChangeListener(this));
        upiInfoText = rootView.findViewById(R.id.text_upi_info);
        qrLayout = rootView.findViewById(R.id.linear_upi_qr);
        qrLayout.setOnFocusChangeListener(new UpiQrFocusListener(this));
        qrField = rootView.findViewById(R.id.edit_upi_qr);
        focusTarget = rootView.findViewById(R.id.button_pay_upi);
        qrLayout.setOnClickListener(new UpiQrResetClickListener(this));
        // The pay button calls pay() directly, with no connectivity check before it.
        focusTarget.setOnClickListener(v -> pay());
        return rootView;
    }

    /** Pays with the chosen UPI app, the QR code or the UPI ID typed. */
    public void pay() {
        // Only the UPI ID mode is validated here; in any other mode the strings already stored go
        // to the activity unchecked.
        if (paymentMode.equals("UPI_ID")) {
            upiId = upiIdInput.getText().toString().trim();
            // The regex needs word characters, dots or hyphens, then one "@", then the same set
            // again. "a.b@ok-x" passes; "a@b@c" fails because "@" is not in either set. Input is
            // trimmed first, so " a@b " passes as "a@b".
            if (!upiId.matches("[\\w.\\-]+@[\\w.\\-]+")) {
                // An empty field shows "Enter UPI ID" and anything else that fails shows "Invalid
                // UPI ID". The return keeps the activity from being called.
                upiInfoText.setText(upiId.isEmpty() ? "Enter UPI ID" : "Invalid UPI ID");
                upiInfoText.setVisibility(View.VISIBLE);
                return;
            }
        }
        // In a mode other than "UPI_ID", upiId is whatever an earlier pay() stored, or "" if pay()
        // has not run in that mode.
        couponsActivity.A(paymentMode, upiId, selectedUpiCode, selectedUpiPackage);
    }

    /** Marks which of the UPI app, UPI ID and QR sections is chosen. */
    public void updateSelection(boolean app, boolean id, boolean qr, boolean reset, boolean focus) {
        // Has the same effect as updateViews: both pass every flag straight to
        // updateSectionVisibility.
        updateSectionVisibility(app, id, qr, reset, focus);
    }

    public void updateViews(boolean app, boolean id, boolean qr, boolean reset, boolean focus) {
        updateSectionVisibility(app, id, qr, reset, focus);
    }

    /**
     * Only id changes state here. When it is true, paymentMode becomes "UPI_ID" and the field is
     * enabled and shown. Otherwise paymentMode is kept, and both backgrounds are redrawn from it.
     */
    public void updateSectionVisibility(boolean app, boolean id, boolean qr, boolean reset, boolean focus) {
        if (id) {
            paymentMode = "UPI_ID";
            upiIdInput.setEnabled(true);
            upiIdInput.setVisibility(View.VISIBLE);
        }
        selectedMode = paymentMode;
        // The ID section is highlighted only for "UPI_ID" and the QR section only for "UPI_QR";
        // with any other mode both keep the plain card background.
        upiIdLayout.setBackground(getResources().getDrawable(paymentMode.equals("UPI_ID")
                ? R.drawable.pwe_selected_item_background : R.drawable.pwe_custom_card_background));
        qrLayout.setBackground(getResources().getDrawable(paymentMode.equals("UPI_QR")
                ? R.drawable.pwe_selected_item_background : R.drawable.pwe_custom_card_background));
    }

    /** Another UPI app was chosen: the UPI ID typed is dropped. */
    public void onSelectionChanged() {
        // Clearing the text also means a later pay() in "UPI_ID" mode shows "Enter UPI ID".
        upiIdInput.setText("");
    }

    public void hideProgress() {
        couponsActivity.h();
    }

    public void resetState() {
        upiOptionSelected = false;
    }

    /** Shows the page again from the start. */
    public void reload() {
        // The grid selection is cleared and redrawn before the mode is reset. Passing id as true
        // to updateSectionVisibility then re-enables the ID field and highlights it.
        upiAdapter.selectedCode = "";
        upiAdapter.notifyDataSetChanged();
        paymentMode = "UPI_ID";
        updateSectionVisibility(false, true, false, false, false);
    }

    /** The UPI grid's listener: the page it belongs to. */
    public static class CheckoutUpiListener implements UpiCallback {
        /**
         * Gives the grid's callbacks the page whose state they change.
         */
        public final CardPaymentController controller;

        public CheckoutUpiListener(CardPaymentController controller) {
            this.controller = controller;
        }
    }
}
