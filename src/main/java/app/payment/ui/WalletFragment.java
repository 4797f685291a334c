/*
 * Builds a wallet page. A grid's adapter starts with an empty PaymentOption list, the grid gets a
 * WalletItemClickListener, and the proceed button gets a ProceedClickListener; both listeners hold
 * this fragment. The public fields selectedWallet, walletValue, selectedIndex and pendingProceed
 * are the state kept for them. They start as empty strings, -1 and true.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.climaxacademy.app.R;
import com.easebuzz.payment.kit.PWECouponsActivity;

import java.util.ArrayList;

import app.payment.adapter.PaymentOptionAdapter2;
import app.payment.helper.ConnectivityHelper;
import model.PaymentOption;

/**
 * Stand-in for the Easebuzz payment kit's wallets page (the kit is not served): a grid of wallets
 * (the kit reads them from its server, not reached here, so none) and a proceed button.
 */
public class WalletFragment extends Fragment {
    public PWECouponsActivity couponsActivity;
    public PweSession session;
    public ImageLoader uiHelper;
    public ConnectivityHelper connectivity;
    public PaymentOptionAdapter2 walletAdapter;
    public String selectedWallet = "", walletValue = "";
    /**
     * -1 is the starting value, before any wallet is picked.
     */
    public int selectedIndex = -1;
    public boolean pendingProceed = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pwe_wallet, container, false);
        // Throws ClassCastException if the host activity is not a PWECouponsActivity.
        couponsActivity = (PWECouponsActivity) getActivity();
        session = new PweSession(getActivity());
        uiHelper = new ImageLoader(getActivity());
        connectivity = new ConnectivityHelper(getActivity());
        // The grid has no rows until its list is filled.
        walletAdapter = new PaymentOptionAdapter2(getActivity(), new ArrayList<PaymentOption>());
        GridView grid = rootView.findViewById(R.id.grid_wallets);
        grid.setAdapter(walletAdapter);
        grid.setOnItemClickListener(new WalletItemClickListener(this));
        // The proceed button is wired without being kept in a field.
        rootView.findViewById(R.id.button_proceed_wallet).setOnClickListener(new ProceedClickListener(this));
        return rootView;
    }
}
