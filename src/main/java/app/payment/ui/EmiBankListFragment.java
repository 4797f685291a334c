/*
 * Shows the list of EMI banks and their plans. onCreateView wires up the views and helpers, then
 * either renders the bank JSON cached under pwe_emi_plans_banks_data or, when that key is empty,
 * shows a loader and requests the banks. EmiBanksCallback stores the reply under that key and
 * calls populateEmiBanks, which parses it into EmiBank objects and either fills the list or
 * switches to the error layout. onDestroy clears the selected bank keys.
 */
package app.payment.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.payment.adapter.EmiBankAdapter;
import app.payment.api.ApiService;
import app.util.coroutine.Call;
import app.util.coroutine.RequestBuilder;
import com.climaxacademy.app.R;
import com.easebuzz.payment.kit.PWECouponsActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.payment.helper.ConnectivityHelper;
import model.EmiBank;
import model.EmiPlan;
import app.payment.support.DialogHelper;
import app.payment.support.RequestInterceptor;

public class EmiBankListFragment extends Fragment {

    /**
     * Read from the session in onCreateView and sent with the banks request.
     */
    public String sessionToken = "";
    /**
     * Holds EmiBank entries, one per bank, and is rebuilt on each populateEmiBanks call.
     */
    public ArrayList<EmiBank> emiPlans;
    public ListView banksList;
    public LinearLayout banksLayout, errorLayout;
    public TextView errorText;
    public PweSession prefs;
    public AlertHelper utils;
    public View rootView;
    public ConnectivityHelper networkHelper;
    public Button backButton;
    /**
     * Shown before the network request; EmiBanksCallback dismisses it when the request ends.
     */
    public Dialog loadingDialog;
    public DialogHelper dialogHelper;
    /**
     * Stays null if the host is not a PWECouponsActivity, and is passed to the adapter as it is.
     */
    public PWECouponsActivity couponsActivity;
    public boolean isResumed = true;

    public EmiBankListFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_pwe_emi_bank_list, container, false);
        FragmentActivity activity = getActivity();

        if (activity instanceof PWECouponsActivity) {

            couponsActivity = (PWECouponsActivity) activity;
        }

        // prefs and utils must be set here, because populateEmiBanks and EmiBanksCallback use
        // them.
        prefs = new PweSession(getActivity());
        utils = new AlertHelper(getActivity());
        networkHelper = new ConnectivityHelper(getActivity());
        dialogHelper = new DialogHelper(getActivity());
        sessionToken = prefs.getSessionToken();
        isResumed = true;

        loadingDialog = dialogHelper.createLoader(getActivity(), "THREE_BOUNCE");

        emiPlans = new ArrayList<>();

        banksLayout = rootView.findViewById(R.id.linear_emi_banks_holder);
        errorLayout = rootView.findViewById(R.id.linear_no_emi_options_error);
        errorText = rootView.findViewById(R.id.text_emi_option_error);
        banksList = rootView.findViewById(R.id.list_emi_banks);

        // Only on "TV" devices does the list get a selector drawable and the back button get a TV
        // background and focus handling.
        if (prefs.getDeviceType().equals("TV")) {

            banksList.setSelector(getResources().getDrawable(R.drawable.pwe_listview_item_selector));

        }

        banksList.setOnItemClickListener(new EmiBankClickListener(this));

        backButton = rootView.findViewById(R.id.button_back_to_payment_option);

        if (prefs.getDeviceType().equals("TV")) {

            backButton.setBackground(getActivity().getResources().getDrawable(R.drawable.pwe_android_tv_button));
            utils.applyTvFocus(backButton);

        }

        backButton.setOnClickListener(new BackClickListener(this));

        // An empty or missing cache starts the fetch. A non-empty cached string skips the request
        // even if it later fails to parse, and in that case populateEmiBanks shows the error
        // layout.
        if (prefs.preferences.getString("pwe_emi_plans_banks_data", "").equals("")) {

            loadingDialog.show();

            // Builds the API client from AlertHelper's headers and base URL plus a
            // RequestInterceptor, then asks for the banks with the session token and "1";
            // EmiBanksCallback handles the reply.
            RequestBuilder.Builder builder = new RequestBuilder.Builder();
            builder.headers(utils.getHeaders());
            RequestInterceptor requestInterceptor = new RequestInterceptor();
            builder.interceptors.add(requestInterceptor);
            builder.baseUrl = utils.getBaseUrl();
            ApiService apiService = builder.build().create(ApiService.class);
            Call<String> call = apiService.fetchEmiBanks(sessionToken, "1");
            call.enqueue(new EmiBanksCallback(this));

        } else {

            populateEmiBanks();

        }

        return rootView;
    }

    @Override
    public void onResume() {
        isResumed = true;
        super.onResume();
    }

    @Override
    public void onDestroy() {

        // Both selection keys are emptied and committed when the fragment is destroyed.
        prefs.editor.putString("pwe_selected_emi_bank", "");
        prefs.editor.commit();
        prefs.editor.putString("pwe_selected_emi_bankCode", "");
        prefs.editor.commit();
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Parses the cached string as a JSON array of banks. Each bank becomes an EmiBank with its
     * code, logo and display name (empty when absent) and a list of EmiPlan built from its "emis"
     * array. A missing plan field becomes an empty string or 0.0.
     */
    public final void populateEmiBanks(){

        EmiBank emiBank;
        EmiPlan emiPlan;
        emiPlans = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        ArrayList<EmiPlan> emis;
        JSONArray emiPlansArray = null;
        boolean isError = false;
        String errorMsg = "Error in loading EMI Options";

        String banksData = prefs.preferences.getString("pwe_emi_plans_banks_data", "");

        // A parse failure at any bank ends the loop. Banks parsed before it still get an adapter,
        // but isError then hides banksLayout and shows the error layout.
        try {

            JSONArray banksArray = new JSONArray(banksData);

            for (int i = 0; i < banksArray.length(); i++) {

                JSONObject bankObj = banksArray.getJSONObject(i);
                emiBank = new EmiBank();
                Integer.toString(i);
                emiBank.bankCode = bankObj.optString("bank_code", "");
                emiBank.bankLogo = bankObj.optString("bank_logo", "");
                emiBank.bankName = bankObj.optString("display_name", "");

                emis = new ArrayList<>();

                // optJSONArray returns null when "emis" is missing. Such a bank is kept with no
                // plans and parsing continues.
                emiPlansArray = bankObj.optJSONArray("emis");

                for (int j = 0; emiPlansArray != null && j < emiPlansArray.length(); j++) {

                    emiPlan = new EmiPlan();
                    JSONObject planObj = emiPlansArray.getJSONObject(j);
                    emiPlan.emiPlanId = planObj.optString("emi_id", "");
                    emiPlan.description = planObj.optString("description", "");

                    double emiAmount = planObj.optDouble("emi_amount", 0.0);
                    emiPlan.setEmiAmount(emiAmount);
                    emiPlan.setPrincipalAmount(planObj.optDouble("principal_amount", 0.0));

                    double tenure = planObj.optDouble("emi_tenure", 0.0);
                    emiPlan.setTenure(tenure);
                    emiPlan.setRateOfInterest(planObj.optDouble("rate_of_interest", 0.0));
                    emiPlan.setFlatRate(planObj.optDouble("is_flat_rate", 0.0));
                    emiPlan.setDiscount(planObj.optDouble("discount", 0.0));
                    emiPlan.setTotalInterest(planObj.optDouble("total_interest", 0.0));
                    // The total is computed, not read from the JSON: an emi_amount of 2500.0 with
                    // an emi_tenure of 6.0 gives 15000.0.
                    emiPlan.setTotalAmount(emiAmount * tenure);

                    emis.add(emiPlan);
                }

                String emiBankLogo = bankObj.optString("bank_logo", "");
                String[] fileParts = emiBankLogo.split("/");
                String imageFileName = fileParts[fileParts.length - 1];

                emiBank.emiPlans = emis;
                emiPlans.add(emiBank);

            }
        } catch (Error | Exception ex) {

            isError = true;
            errorMsg = "Unable to prepare emi options.";

        }

        // With an empty cache, new JSONArray throws and no bank is added, so the message becomes
        // "NO Emi options available" and replaces the parse-error text.
        if (emiPlans.size() > 0) {

            EmiBankAdapter adapter = new EmiBankAdapter(couponsActivity, emiPlans);
            banksList.setAdapter(adapter);
            utils.fadeIn(banksList);

        } else {

            isError = true;
            errorMsg = "NO Emi options available";

        }

        // The same message goes to showMessage and to errorText while errorLayout replaces
        // banksLayout.
        if (isError) {

            utils.showMessage(errorMsg);
            banksLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(errorMsg);

        }

    }
}
