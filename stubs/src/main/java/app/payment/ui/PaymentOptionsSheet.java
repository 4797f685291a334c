package app.payment.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.easebuzz.payment.kit.PWECouponsActivity;

import org.json.JSONObject;

import java.util.ArrayList;

import model.EmiPlan;

/**
 * Stand-in for the Easebuzz payment kit's EMI page (the kit is not served): it holds the chosen
 * EMI bank and plan and opens the EMI flow's screens in the kit's activity.
 */
public class PaymentOptionsSheet {
    /** The EMI page open now. */
    public static PaymentOptionsSheet instance;

    public final PWECouponsActivity activity;
    public final PweSession session;
    public final PweSession prefs;
    public String bankCode = "";
    public String selectedEmiBank = "";
    public String selectedEmiBankCode = "";
    public ArrayList<EmiPlan> emiPlans = new ArrayList<>();
    public EmiPlan selectedEmiPlan;
    public JSONObject emiJson = new JSONObject();
    public View emiMobileView;
    public View emiTvView;
    public TextView planDescView;

    public PaymentOptionsSheet(PWECouponsActivity activity) {
        this.activity = activity;
        session = new PweSession(activity);
        prefs = session;
        emiMobileView = new View(activity);
        emiTvView = new View(activity);
        planDescView = new TextView(activity);
        instance = this;
    }

    public void loadFragment(Fragment fragment, String tag, Bundle args) {
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(activity.containerId, fragment, tag)
                .addToBackStack(tag).commit();
    }

    public void showFragment(Fragment fragment, String tag, Bundle args) {
        loadFragment(fragment, tag, args);
    }

    /** A bank was picked: its plans are shown. */
    public void onEmiBankSelected() {
        bankCode = selectedEmiBankCode;
        Bundle args = new Bundle();
        args.putSerializable("emi_plan_list", emiPlans);
        loadFragment(activity.screen("EMI_PLAN"), "emiplan", args);
    }

    /** The EMI choice: the bank list. */
    public void onOptionSelected() {
        loadFragment(activity.screen("EMI"), "emibank", new Bundle());
    }

    /** Nothing of the page changes with its inner screen here. */
    public void onFragmentChanged() {
    }

    public void refreshView() {
        planDescView.setText(session.preferences.getString("pwe_selected_emi_plan_desc", ""));
    }
}
