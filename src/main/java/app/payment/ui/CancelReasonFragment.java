/*
 * Shows a list of cancellation reasons for the user to pick before leaving a transaction, with a
 * free-text box for the final catch-all entry. onCreateView inflates the layout and sets a flag in
 * the session preferences saying this screen is open. It then wires the continue and abort buttons
 * and the other-reason field to separate listener classes. Last, it builds the reason list from a
 * JSON array stored under pwe_cancel_reasons. Selection state lives in the public fields reasons,
 * selectedReason and otherReasonSelected, which CancelReasonSelectListener writes when a row is
 * picked.
 */
package app.payment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.payment.adapter.CancellationReasonAdapter;
import model.CancelReason;
import com.climaxacademy.app.R;
import com.easebuzz.payment.kit.PWECouponsActivity;

import org.json.JSONArray;

import java.util.ArrayList;

public class CancelReasonFragment extends Fragment {

    public View rootView;

    public PWECouponsActivity couponsActivity;

    public ImageLoader uiHelper;
    public PweSession session;

    public ListView reasonList;
    public Button continueButton, abortButton;
    public ArrayList<CancelReason> reasons;
    public CancellationReasonAdapter reasonAdapter;

    public EditText otherReasonField;
    public LinearLayout otherReasonHolder;
    /**
     * Text of the picked reason, which stays empty while the catch-all entry is chosen, because
     * that entry expects free text in otherReasonField.
     */
    public String selectedReason = "";
    public boolean otherReasonSelected = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_pwe_cancellation_reason, container, false);

        uiHelper = new ImageLoader(getActivity());
        session = new PweSession(getActivity());
        if (getActivity() instanceof PWECouponsActivity) {
            couponsActivity = (PWECouponsActivity) getActivity();
        }

        // CardNumberTextWatcher reads this same flag and skips all card number formatting while it
        // is true.
        session.editor.putBoolean("pwe_is_cancel_transaction_fragment_is_open", true);
        session.editor.commit();

        continueButton = (Button) rootView.findViewById(R.id.button_continue_transaction);
        abortButton = (Button) rootView.findViewById(R.id.button_abort_transaction);

        reasonList = (ListView) rootView.findViewById(R.id.listview_cancellation_reasons);
        otherReasonField = (EditText) rootView.findViewById(R.id.edit_other_reason);
        uiHelper.configureEditText(otherReasonField);

        otherReasonField.setOnFocusChangeListener(new OtherReasonFocusListener(this));

        otherReasonHolder = (LinearLayout) rootView.findViewById(R.id.linear_other_reason_text_holder);
        // Hidden until the catch-all row is selected; CancelReasonSelectListener toggles it.
        otherReasonHolder.setVisibility(View.GONE);

        continueButton.setOnClickListener(new ContinueClickListener(this));

        abortButton.setOnClickListener(new AbortClickListener(this));

        // TV devices get a focus-oriented button background; other device types keep the layout's
        // default.
        if (session.getDeviceType().equals("TV")) {
            continueButton.setBackground(getActivity().getResources().getDrawable(R.drawable.pwe_android_tv_text_button));
            abortButton.setBackground(getActivity().getResources().getDrawable(R.drawable.pwe_android_tv_text_button));
        }

        reasons = new ArrayList<CancelReason>();

        // Stored reasons look like ["reason one","reason two"]
        ArrayList<CancelReason> list = new ArrayList<CancelReason>();
        String storedReasons = uiHelper.session.preferences.getString("pwe_cancel_reasons", "");
        // If the stored text is not a valid JSON array, the exception is ignored and list stays
        // the empty list created above, without the catch-all entry.
        try {
            // For example, ["Too costly","Changed mind"] becomes two reasons with ids 0 and 1. A
            // comma inside a reason stays part of it. An empty preference yields no stored
            // entries.
            JSONArray parts = storedReasons.isEmpty() ? new JSONArray() : new JSONArray(storedReasons);
            list = new ArrayList<CancelReason>();
            for (int i = 0; i < parts.length(); i++) {
                list.add(new CancelReason(i, parts.optString(i), false));
            }
            // The catch-all gets an id equal to the stored count and is always last, which
            // CancelReasonSelectListener relies on. With an empty preference it is the only row.
            list.add(new CancelReason(parts.length(), "Any other reason", false));
        } catch (Exception e) {
        }
        reasons = list;

        reasonAdapter = new CancellationReasonAdapter(getActivity(), reasons);
        reasonList.setAdapter(reasonAdapter);
        uiHelper.configureListView(reasonList);

        // Row picks in the adapter go to CancelReasonSelectListener, which updates the selection
        // fields above.
        reasonAdapter.listener = new CancelReasonSelectListener(this);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
