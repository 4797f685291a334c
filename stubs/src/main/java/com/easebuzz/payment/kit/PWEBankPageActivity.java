package com.easebuzz.payment.kit;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Timer;

/**
 * Stand-in for the Easebuzz payment kit's bank page (the kit is not served): the bank's web page
 * with the OTP reader, its countdown and its dialogs, as the kit's tasks use them. The kit opens it
 * once its server has started a payment; that server is not reached here, so nothing opens it.
 */
public class PWEBankPageActivity extends Activity {
    /** The bank's page. */
    public WebView d;
    /** The leave-the-page dialog. */
    public Dialog J;
    /** The OTP countdown. */
    public Timer Z;
    public final Handler Y = new Handler(Looper.getMainLooper());
    public final Handler s0 = new Handler(Looper.getMainLooper());
    /** The OTP message, the countdown text, the progress and the action button. */
    public TextView N;
    public TextView k0;
    public View O;
    public View m0;
    public Button P;
    public ProgressBar l0;
    public int j0;
    /** Seconds left before the OTP is submitted, and the second at which the field is checked. */
    public int Q;
    public int R;
    /** Whether the OTP is submitted by itself when the countdown ends. */
    public boolean X = true;
    /** The OTP to submit. */
    public String p0 = "";
    public BroadcastReceiver t0;
    public String smsBody = "NA";
    public String otp = "NA";
    public String otpPattern = "[0-9]{6}";
    public boolean otpSubmitted;

    public void hideLoader() {
        if (m0 != null) {
            m0.setVisibility(View.GONE);
        }
    }

    /** Fills and submits the bank page's OTP field. */
    public void submitOtp(String otp) {
        p0 = otp;
        d.evaluateJavascript("try { pwe_submit_otp('" + otp + "'); } catch(error){};", null);
    }

    /** The countdown ended: the OTP read so far is submitted. */
    public static void d(PWEBankPageActivity activity) {
        if (!activity.otp.equals("NA") && !activity.otpSubmitted) {
            activity.otpSubmitted = true;
            activity.submitOtp(activity.otp);
        }
    }

    /** Leaves the bank page, telling the kit what happened. */
    public static void e(PWEBankPageActivity activity, String result, String response, int resultCode) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        intent.putExtra("payment_response", response);
        activity.setResult(resultCode, intent);
        activity.finish();
    }
}
