package com.easebuzz.payment.kit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.payment.support.DialogHelper;
import app.payment.ui.AlertHelper;
import app.payment.ui.PaymentOptionsSheet;
import app.payment.ui.PweSession;
import model.Coupon;

/**
 * Stand-in for the Easebuzz payment kit's entry activity (the kit is not served). Started with the
 * "access_key" extra, it shows the kit's payment options screen (the kit's own screens, found by
 * name in {@code app.payment.ui}); picking an option opens that option's screen, back returns to
 * the options, and back from the options asks for a reason to cancel. A billing service: the kit's
 * server cannot be reached, so every payment ends unpaid, told to the caller as the kit tells it
 * ("result" "payment_failed" or "user_cancelled", RESULT_CANCELED). Only a test's own
 * {@link #payer} makes a payment answer paid, with the kit's success reply for that access key.
 */
public class PWECouponsActivity extends AppCompatActivity {
    /**
     * For tests only: given the access key, returns the kit's "payment_response" JSON of a paid
     * transaction. Null, as in the app, means every payment answers unpaid.
     */
    public static java.util.function.Function<String, String> payer;

    /** Each payment option's screen, by the option's name. */
    public static final Map<String, String> SCREENS = new HashMap<>();

    static {
        SCREENS.put("OPTIONS", "app.payment.ui.PaymentOptionsFragment");
        SCREENS.put("CARD", "app.payment.ui.CardPaymentForm");
        SCREENS.put("NETBANKING", "app.payment.ui.BankFragment");
        SCREENS.put("UPI", "app.payment.ui.CardPaymentController");
        SCREENS.put("WALLET", "app.payment.ui.WalletFragment");
        SCREENS.put("EMI", "app.payment.ui.EmiBankListFragment");
        SCREENS.put("EMI_PLAN", "app.payment.ui.EmiPlanFragment");
        SCREENS.put("DEBITATMPIN", "app.payment.ui.DebitAtmPinFragment");
        SCREENS.put("CANCEL", "app.payment.ui.CancelReasonFragment");
    }

    /** How often a cancel request has failed in this run. */
    public static int O0;

    public PweSession d;
    public AlertHelper c;
    public AlertHelper helper;
    /** The coupon line and the card page's message. */
    public TextView q;
    public TextView A;
    /** The coupon whose details are shown. */
    public Coupon I0;
    public int containerId;
    public Dialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d = new PweSession(this);
        d.editor.putString("pwe_access_key", getIntent().getStringExtra("access_key")).commit();
        c = new AlertHelper(this);
        helper = c;
        progress = new DialogHelper(this).createLoader(this, "THREE_BOUNCE");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        q = new TextView(this);
        A = new TextView(this);
        A.setVisibility(View.GONE);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        root.addView(q);
        root.addView(A);
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(containerId, screen("OPTIONS")).commitNow();
        }
    }

    /** The kit's screen for an option, made from its class name. */
    public Fragment screen(String option) {
        try {
            return (Fragment) Class.forName(SCREENS.get(option)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("No screen for payment option " + option, e);
        }
    }

    /** Opens the screen of the chosen payment option over the options. */
    public void w(String option) {
        if (!SCREENS.containsKey(option)) {
            c.showToast("Please initiate new transaction.");
            return;
        }
        if (option.equals("EMI")) {
            // The EMI flow runs in the kit's EMI page: banks, then plans, then the card.
            new PaymentOptionsSheet(this).onOptionSelected();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(containerId, screen(option)).addToBackStack(option).commit();
    }

    /** Back: leaves the open screen; from the options, asks why the payment is cancelled. */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            w("CANCEL");
        }
    }

    /** The coupons' back and close. */
    public void i() {
        onBackPressed();
    }

    /** Close of the open screen. */
    public void j() {
        onBackPressed();
    }

    /**
     * Starts a payment with the fields of the chosen option. The kit sends them to its server,
     * which is not reached here: the payment fails, unless a test's payer pays it.
     */
    public void A(String... fields) {
        h();
        String paid = payer == null ? null : payer.apply(getIntent().getStringExtra("access_key"));
        if (paid != null) {
            m("payment_successfull", paid, RESULT_OK);
            return;
        }
        JSONObject failure = new JSONObject();
        try {
            failure.put("status", "failure");
            failure.put("error_Message", "The payment could not be completed.");
        } catch (Exception ignored) {
        }
        m("payment_failed", failure.toString(), RESULT_CANCELED);
    }

    public void startPayment(String... fields) {
        A(fields);
    }

    public void submitPayment(String... fields) {
        A(fields);
    }

    /** The pay button needs no refresh here. */
    public void updateButton() {
    }

    /** Applies the entered coupon: the kit asks its server, which is not reached. */
    public void e() {
        v("Server error occured.", "Please try another transaction.", "error_server_error");
    }

    /** Keeps the coupons the kit's server answered. */
    public static void d(PWECouponsActivity activity, String results) {
        activity.d.editor.putString("pwe_coupons_data", results).commit();
    }

    /** Ends the kit: the caller gets the result and the kit's response. */
    public void m(String result, String response, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.putExtra("payment_response", response);
        setResult(resultCode, intent);
        finish();
    }

    public void h() {
        if (progress.isShowing()) {
            progress.dismiss();
        }
    }

    public void hideProgressDialog() {
        h();
    }

    /** An error the payment cannot go on from: told, then the kit ends with the payment failed. */
    public void v(String title, String message, String kind) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("Okay", (dialog, which) -> m("payment_failed", kind, RESULT_CANCELED)).show();
    }

    public void l(String title, String message, String kind) {
        v(title, message, kind);
    }

    public void showErrorDialog(String title, String message, String kind) {
        v(title, message, kind);
    }

    /** A cancel that could not be sent: told, then the kit ends cancelled. */
    public void y(String title, String message, String transactionId, int flag, String kind, String extra, int position) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("Okay", (dialog, which) -> m("user_cancelled", transactionId, RESULT_CANCELED)).show();
    }

    /** The session timer ran out: the kit ends with the payment failed. */
    public void P(boolean expired) {
        if (expired) {
            m("payment_failed", "session_expired", RESULT_CANCELED);
        }
    }
}
