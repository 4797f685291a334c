/*
 * Builds the net banking page. It inflates the layout, creates the session, loader and
 * connectivity helpers, and wires a bank grid, an other-bank spinner and a pay button to listener
 * objects that each receive this fragment. Those listeners read and write the public fields, such
 * as the chosen codes and positions, so the fields act as the page's shared state. validateForm
 * reduces that state to a single selectedBank code.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.climaxacademy.app.R;
import com.easebuzz.payment.kit.PWECouponsActivity;

import java.util.ArrayList;

import app.payment.adapter.BankSpinnerAdapter;
import app.payment.adapter.PaymentGridAdapter;
import app.payment.helper.ConnectivityHelper;
import model.BankItem;
import model.BankItem2;

/**
 * Stand-in for the Easebuzz payment kit's net banking page (the kit is not served): a grid of
 * popular banks, a spinner of the others and a pay button. The kit reads its banks from its
 * server, which is not reached here, so both lists start empty.
 */
public class BankFragment extends Fragment {
    public PweSession session;
    public ImageLoader alertHelper;
    public ConnectivityHelper connectivity;
    public PWECouponsActivity paymentHelper;
    public ArrayList<BankItem> gridBanks;
    public ArrayList<BankItem2> bankItems;
    public PaymentGridAdapter gridAdapter;
    public GridView bankGrid;
    public Spinner bankSpinner;
    public View bankLayout;
    /**
     * The grid pick's and the spinner pick's codes and names start empty; validateForm treats a
     * bankName of otherbank as meaning the spinner pick applies.
     */
    public String bankCode = "", bankName = "", otherBankCode = "", otherBankName = "";
    public String extraBankInfo = "";
    public String selectedBank = "";
    /**
     * Both positions start at -1, outside any list index, until a listener records a choice.
     */
    public int selectedPosition = -1;
    public int selectedIndex = -1;
    public boolean canProceed = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pwe_netbanking, container, false);
        session = new PweSession(getActivity());
        alertHelper = new ImageLoader(getActivity());
        connectivity = new ConnectivityHelper(getActivity());
        // The cast requires the host activity to be the coupons activity; hosting this fragment in
        // any other activity throws ClassCastException.
        paymentHelper = (PWECouponsActivity) getActivity();
        gridBanks = new ArrayList<>();
        bankItems = new ArrayList<>();
        // A blank placeholder entry goes first, so spinner position 0 is the prompt and real banks
        // start at position 1.
        bankItems.add(new BankItem2("", "", "Select other bank"));
        bankItems.addAll(alertHelper.getBankList("Net Banking", "NA"));
        bankGrid = rootView.findViewById(R.id.grid_netbanking_banks);
        // The adapter is given gridBanks itself, and that list stays empty in this method.
        gridAdapter = new PaymentGridAdapter(getActivity(), gridBanks);
        bankGrid.setAdapter(gridAdapter);
        bankGrid.setOnItemClickListener(new BankItemClickListener(this));
        bankLayout = rootView.findViewById(R.id.linear_other_bank);
        bankLayout.setOnFocusChangeListener(new TvLayoutFocusListener(this));
        bankSpinner = rootView.findViewById(R.id.spinner_other_banks);
        bankSpinner.setAdapter(new BankSpinnerAdapter(getActivity(), bankItems, "Select other bank"));
        bankSpinner.setOnItemSelectedListener(new BankSpinnerSelectListener(this));
        rootView.findViewById(R.id.button_pay_netbanking).setOnClickListener(new BankPayClickListener(this));
        return rootView;
    }

    /** The bank chosen: one of the grid, or the spinner's ("otherbank"). */
    public void validateForm() {
        // With bankName otherbank and otherBankCode X, the result is X. Any other bankName, the
        // empty one included, gives bankCode.
        selectedBank = "otherbank".equals(bankName) ? otherBankCode : bankCode;
    }
}
