/*
 * Lists debit card banks, obtained from ImageLoader.getBankList, with a search field and a proceed
 * button. onCreateView builds the views and attaches separate listener classes for search focus,
 * touch and text changes, row clicks, adapter callbacks and the proceed tap, and they reach back
 * through this fragment's public fields. onResume re-applies a remembered selection by index to
 * the adapter and then clears it, so each pending restore happens once. On TV devices the list
 * selector and the proceed button get focus-oriented drawables.
 */
package app.payment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.payment.adapter.DebitAtmAdapter;
import app.payment.helper.ConnectivityHelper;
import model.BankItem2;
import com.climaxacademy.app.R;
import com.easebuzz.payment.kit.PWECouponsActivity;

import java.util.ArrayList;

public class DebitAtmPinFragment extends Fragment {

    public View rootView;
    public PWECouponsActivity couponsActivity;
    public EditText searchField;
    public ListView bankList;
    public Button proceedButton;
    public ImageLoader uiHelper;
    public PweSession session;
    public ArrayList<BankItem2> banks;
    public DebitAtmAdapter bankAdapter;
    public ConnectivityHelper connectivity;
    /**
     * Current search query; onResume clears it whenever no saved selection is restored.
     */
    public String searchText = "";
    /**
     * Index into banks to highlight again on the next onResume; -1 means nothing is pending, and
     * every resume sets it back to -1.
     */
    public int selectedBankIndex = -1;
    /** The bank the adapter last highlighted, and its row. */
    public String selectedBankCode = "";
    public int selectedBankPosition = -1;

    public boolean resumed = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_pwe_debit_atm_pin, container, false);
        session = new PweSession(getActivity());
        uiHelper = new ImageLoader(getActivity());
        connectivity = new ConnectivityHelper(getActivity());
        if (getActivity() instanceof PWECouponsActivity) {
            couponsActivity = (PWECouponsActivity) getActivity();
        }

        banks = new ArrayList<BankItem2>();

        searchField = (EditText) rootView.findViewById(R.id.edit_searchview_atm_debit_pin);
        uiHelper.configureEditText(searchField);

        searchField.setOnFocusChangeListener(new TvSearchFocusListener(this));
        bankList = (ListView) rootView.findViewById(R.id.list_atm_debit_pin_banks);
        if (session.getDeviceType().equals("TV")) {
            bankList.setSelector(getResources().getDrawable(R.drawable.pwe_listview_item_selector));
        }
        proceedButton = (Button) rootView.findViewById(R.id.button_proceed_for_payment);

        // Replaces the empty list created above before the adapter is built over it.
        banks = uiHelper.getBankList("Debit Card", "NA");
        //Set Debit Card Banks
        bankAdapter = new DebitAtmAdapter(getActivity(), banks, session);
        bankList.setAdapter(bankAdapter);
        bankList.setOnItemClickListener(new DebitBankItemClickListener());
        uiHelper.configureListView(bankList);
        bankAdapter.listener = new DebitAtmHandler(this);

        // The search field starts non-focusable and without focus, so it does not take focus when
        // the screen opens; touches on it go to SearchTouchListener.
        searchField.setFocusable(false);
        searchField.clearFocus();

        searchField.setOnTouchListener(new SearchTouchListener(this));

        searchField.addTextChangedListener(new BankSearchTextWatcher(this));

        proceedButton.setOnClickListener(new BankProceedClickListener(this));

        if (session.getDeviceType().equals("TV")) {
            proceedButton.setBackground(getActivity().getResources().getDrawable(R.drawable.pwe_android_tv_button));
            uiHelper.configureTvButton(proceedButton);
        }

        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        resumed = true;
        try {
            // A restore needs an adapter, a non-empty list and an index below its size. With 10
            // banks and selectedBankIndex 3, the adapter's selectedId becomes banks.get(3).id and
            // the index returns to -1; otherwise the index and search text are cleared.
            if (bankAdapter != null && banks.size() > 0 && selectedBankIndex < banks.size()) {
                if (selectedBankIndex != -1) {
                    BankItem2 item = banks.get(selectedBankIndex);
                    bankAdapter.selectedId = item.id;
                    bankAdapter.notifyDataSetChanged();
                    bankAdapter.notifyDataSetChanged();
                    selectedBankIndex = -1;
                } else {
                    selectedBankIndex = -1;
                    searchText = "";
                }
            } else {
                selectedBankIndex = -1;
                searchText = "";
            }
        } catch (Exception e) {
        }
        // Runs after the restore attempt whether or not it threw, since any exception there is
        // ignored.
        super.onResume();
    }
}
