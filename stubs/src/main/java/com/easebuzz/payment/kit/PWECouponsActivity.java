package com.easebuzz.payment.kit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Easebuzz payment kit's entry activity (the kit is not served). A billing
 * service: started with the "access_key" extra, it answers its caller at once as the kit does when
 * the user cancels (RESULT_CANCELED, "result" "user_cancelled"). Only a test's own {@link #payer}
 * makes it answer paid, with the kit's success reply for that access key.
 */
public class PWECouponsActivity extends Activity {
    /**
     * For tests only: given the access key, returns the kit's "payment_response" JSON of a paid
     * transaction. Null, as in the app, means every payment answers unpaid.
     */
    public static java.util.function.Function<String, String> payer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String paid = payer == null ? null : payer.apply(getIntent().getStringExtra("access_key"));
        Intent result = new Intent();
        if (paid != null) {
            result.putExtra("result", "payment_successfull");
            result.putExtra("payment_response", paid);
            setResult(RESULT_OK, result);
        } else {
            result.putExtra("result", "user_cancelled");
            setResult(RESULT_CANCELED, result);
        }
        finish();
    }
}
