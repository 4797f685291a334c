/*
 * Shows a fixed list of six payment methods. Each PaymentMethod is built here from a code, a
 * title, a subtitle and an icon, and the list order is the row order. The adapter gets a
 * PaymentOptionSelectListener and the ListView gets a PaymentOptionItemClickListener; both hold
 * this fragment, so a tap can reach its activity and helpers.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.climaxacademy.app.R;
import com.easebuzz.payment.kit.PWECouponsActivity;

import java.util.ArrayList;

import app.payment.adapter.PaymentOptionAdapter;
import model.PaymentMethod;

/**
 * Stand-in for the Easebuzz payment kit's payment options page (the kit is not served): the ways
 * to pay that have a page here, in the kit's option list; a tap opens that option's page.
 */
public class PaymentOptionsFragment extends Fragment {
    public PWECouponsActivity couponsActivity;
    public PweSession session;
    public ImageLoader uiHelper;
    public PaymentOptionAdapter adapter;
    public ListView optionList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pwe_payment_options, container, false);
        // Throws ClassCastException if the host activity is not a PWECouponsActivity.
        couponsActivity = (PWECouponsActivity) getActivity();
        session = new PweSession(getActivity());
        uiHelper = new ImageLoader(getActivity());
        ArrayList<PaymentMethod> options = new ArrayList<>();
        // The first argument is the code a listener can compare, such as "CARD" or "DEBITATMPIN".
        // The strings after it are the row's title and subtitle.
        options.add(new PaymentMethod("CARD", "Credit / Debit Card", "Visa, MasterCard, RuPay and more", R.drawable.pwe_ic_card));
        options.add(new PaymentMethod("NETBANKING", "Net Banking", "Pay from your bank account", R.drawable.ic_netbanking_new));
        options.add(new PaymentMethod("UPI", "UPI", "Pay with any UPI app or UPI ID", R.drawable.pwe_ic_upi));
        // The wallet and debit-with-PIN rows reuse the card icon.
        options.add(new PaymentMethod("WALLET", "Wallets", "Pay from a wallet", R.drawable.pwe_ic_card));
        options.add(new PaymentMethod("EMI", "EMI", "Pay in instalments", R.drawable.pwe_emi));
        options.add(new PaymentMethod("DEBITATMPIN", "Debit Card + ATM PIN", "Pay with your debit card and its ATM PIN", R.drawable.pwe_ic_card));
        optionList = rootView.findViewById(R.id.list_payment_options);
        adapter = new PaymentOptionAdapter(getActivity(), options, session);
        // The adapter's listener is set before the list gets the adapter.
        adapter.listener = new PaymentOptionSelectListener(this);
        optionList.setAdapter(adapter);
        // Row taps are handled separately from the adapter's own listener.
        optionList.setOnItemClickListener(new PaymentOptionItemClickListener(this));
        return rootView;
    }
}
