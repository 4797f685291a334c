/*
 * Reacts to LiveData emissions for the Razorpay checkout screen. The constructor's kind fixes
 * which of seven branches onChanged runs, so the activity registers one instance per stream. Kinds
 * 2 and 3 build Razorpay Checkout options from an order response and open Checkout. Kind 5 hands
 * an order to the Easebuzz PWECouponsActivity. Kinds 1, 4 and the default report verification
 * outcomes through a popup whose RazorPayCallback closes over the same activity, and they can
 * clear the activity's shared paymentInProgress flag. Kind 0 finishes the activity when initiation
 * failed.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.climaxacademy.app.R;
import com.ralverix.app.data.model.orderV2.OrderResponseData;
import com.ralverix.app.data.model.orderV2.OrderV2Data;
import com.ralverix.app.data.model.razorpay.MerchantData;
import com.ralverix.app.data.model.razorpay.Order;
import com.ralverix.app.data.model.razorpay.OrderData;
import com.ralverix.app.data.model.razorpay.OrderIdResponse;
import app.helpers.PopupDialogs;
import com.ralverix.app.ui.RazorPayActivity;
import retrofit2.Response;
import com.easebuzz.payment.kit.PWECouponsActivity;
import com.razorpay.Checkout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observes the payment streams of {@link RazorPayActivity}; {@code kind} selects which stream this instance handles.
 */
public final class PaymentResultObserver implements Observer {
    /**
     * Fixed at construction; any value outside 0 to 5 falls to the default branch of onChanged.
     */
    public final int kind;
    public final RazorPayActivity activity;

    /**
     * The switch has only a default arm, so every kind, out-of-range ones included, stores the
     * activity without validation.
     */
    public PaymentResultObserver(RazorPayActivity activity, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.activity = activity;
                return;
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Each branch casts value to the type its stream emits, so an instance registered on the
        // wrong stream fails with ClassCastException.
        switch (kind) {
            case 0: {
                // Unboxing means a null emission throws; false does nothing, so only true shows
                // the toast and closes the screen.
                Boolean failed = (Boolean) value;
                if (failed) {
                    Toast.makeText(activity, "Payment could not be initiated. Please try again", Toast.LENGTH_LONG).show();
                    activity.finish();
                }
                return;
            }
            case 1: {
                Throwable error = (Throwable) value;
                // Cleared on every emission, null included, so a null error also ends the
                // in-progress state, but without any popup from here.
                activity.paymentInProgress = false;
                if (error != null) {
                    PopupDialogs.showPopup(activity, "Payment Verification Failed",
                            "Payment could not be verified. Please contact support", "Okay",
                            new RazorPayCallback(activity, 5));
                }
                return;
            }
            case 2: {
                Response response = (Response) value;
                // A null or non-200 response is ignored silently and Checkout is never opened.
                if (response != null && response.code() == 200) {
                    OrderIdResponse body = (OrderIdResponse) response.body();
                    OrderData data = body == null ? null : body.getData();
                    // Prefill values come from stored preferences; a missing key yields an empty
                    // string rather than null.
                    String phoneNumber = activity.getViewModel().tinyDB.preferences.getString("phone_number", "");
                    String email = activity.getViewModel().tinyDB.preferences.getString("email", "");
                    try {
                        Checkout checkout = activity.checkout;
                        MerchantData merchantData;
                        String accessKey;
                        // Each nested field is null-checked, so a partial body yields null values
                        // instead of a NullPointerException.
                        if (data != null && (merchantData = data.getMerchantData()) != null) {
                            accessKey = merchantData.getAccessKey();
                        } else {
                            accessKey = null;
                        }
                        checkout.setKeyID(accessKey);
                        JSONObject options = new JSONObject();
                        options.put("name", activity.getString(R.string.app_name));
                        options.put("description", activity.getIntent().getStringExtra("name"));
                        // Masking with 0xffffff drops the alpha byte and %06x pads to six
                        // lowercase digits, e.g. 0xFF1A2B3C becomes "#1a2b3c".
                        String themeColor = String.format("#%06x",
                                ContextCompat.getColor(activity, R.color.colorPrimaryDark) & 0xffffff);
                        options.put("theme.color", themeColor);
                        Order order;
                        String orderId;
                        if (data != null && (order = data.getOrder()) != null) {
                            orderId = order.getId();
                        } else {
                            orderId = null;
                        }
                        // JSONObject.put with a null value removes the key, so a missing order id
                        // leaves order_id out of the options.
                        options.put("order_id", orderId);
                        options.put("currency", "INR");
                        Object amountValue = null;
                        if (data != null) {
                            Order amountOrder = data.getOrder();
                            if (amountOrder != null) {
                                Integer amount = amountOrder.getAmount();
                                if (amount != null) {
                                    // Scaled by 100 in int arithmetic, e.g. 499 becomes 49900.
                                    amountValue = amount.intValue() * 100;
                                }
                            }
                        }
                        // With no amount, String.valueOf(Object) turns the null into the text
                        // "null".
                        options.put("amount", String.valueOf(amountValue));
                        JSONObject retry = new JSONObject();
                        retry.put("enabled", true);
                        retry.put("max_count", 1);
                        options.put("retry", retry);
                        JSONObject prefill = new JSONObject();
                        prefill.put("email", email);
                        prefill.put("contact", phoneNumber);
                        options.put("prefill", prefill);
                        checkout.open(activity, options);
                    } catch (Exception e) {
                        // Any failure while building options or opening Checkout shows the message
                        // and prints the trace, but leaves the activity open, unlike kind 0.
                        Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 3: {
                // Same flow as kind 2, but over the orderV2 response models.
                Response response = (Response) value;
                if (response != null && response.code() == 200) {
                    OrderResponseData body = (OrderResponseData) response.body();
                    OrderV2Data data = body == null ? null : body.getData();
                    String phoneNumber = activity.getViewModel().tinyDB.preferences.getString("phone_number", "");
                    String email = activity.getViewModel().tinyDB.preferences.getString("email", "");
                    try {
                        Checkout checkout = activity.checkout;
                        com.ralverix.app.data.model.orderV2.MerchantData merchantData;
                        String accessKey;
                        if (data != null && (merchantData = data.getMerchantData()) != null) {
                            accessKey = merchantData.getAccessKey();
                        } else {
                            accessKey = null;
                        }
                        checkout.setKeyID(accessKey);
                        JSONObject options = new JSONObject();
                        options.put("name", activity.getString(R.string.app_name));
                        options.put("description", activity.getIntent().getStringExtra("name"));
                        String themeColor = String.format("#%06x",
                                ContextCompat.getColor(activity, R.color.colorPrimaryDark) & 0xffffff);
                        options.put("theme.color", themeColor);
                        com.ralverix.app.data.model.orderV2.Order order;
                        String orderId;
                        if (data != null && (order = data.getOrder()) != null) {
                            orderId = order.getId();
                        } else {
                            orderId = null;
                        }
                        options.put("order_id", orderId);
                        options.put("currency", "INR");
                        Object amountValue = null;
                        if (data != null) {
                            com.ralverix.app.data.model.orderV2.Order amountOrder = data.getOrder();
                            if (amountOrder != null) {
                                Integer amount = amountOrder.getAmount();
                                if (amount != null) {
                                    // Passed through unscaled, unlike kind 2: 49900 stays 49900.
                                    amountValue = amount.intValue();
                                }
                            }
                        }
                        options.put("amount", String.valueOf(amountValue));
                        JSONObject retry = new JSONObject();
                        retry.put("enabled", true);
                        retry.put("max_count", 1);
                        options.put("retry", retry);
                        JSONObject prefill = new JSONObject();
                        prefill.put("email", email);
                        prefill.put("contact", phoneNumber);
                        options.put("prefill", prefill);
                        checkout.open(activity, options);
                    } catch (Exception e) {
                        Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 4: {
                Response response = (Response) value;
                // Cleared before the response is checked, so a failed or null response also ends
                // the in-progress state, yet shows no popup.
                activity.paymentInProgress = false;
                if (response != null && response.code() == 200) {
                    PopupDialogs.showPopup(activity, "Payment Successful",
                            "Your payment has been completed successfully and activation will be done shortly",
                            "Okay", new RazorPayCallback(activity, 4));
                }
                return;
            }
            case 5: {
                Response response = (Response) value;
                if (response != null && response.code() == 200) {
                    OrderResponseData body = (OrderResponseData) response.body();
                    OrderV2Data data;
                    Integer status;
                    // Only a data status of exactly 1 launches the Easebuzz screen; a missing
                    // body, missing data or any other status does nothing.
                    boolean orderCreated = body != null && (data = body.getData()) != null
                            && (status = data.getStatus()) != null && status.intValue() == 1;
                    if (orderCreated) {
                        Intent intent = new Intent(activity, PWECouponsActivity.class);
                        intent.setFlags(131072);
                        // The body is read again for each extra with the same null checks, so a
                        // missing access key or environment is sent as a null extra.
                        OrderResponseData accessBody = (OrderResponseData) response.body();
                        OrderV2Data accessData;
                        String accessKey;
                        if (accessBody != null && (accessData = accessBody.getData()) != null) {
                            accessKey = accessData.getAccessKey();
                        } else {
                            accessKey = null;
                        }
                        intent.putExtra("access_key", accessKey);
                        String environment = null;
                        OrderResponseData environmentBody = (OrderResponseData) response.body();
                        if (environmentBody != null) {
                            OrderV2Data environmentData = environmentBody.getData();
                            if (environmentData != null) {
                                environment = environmentData.getEnvironment();
                            }
                        }
                        intent.putExtra("pay_mode", environment);
                        // Serialised to the string {"view_logo":true} for the custom_options
                        // extra.
                        JSONObject customOptions = new JSONObject();
                        try {
                            customOptions.put("view_logo", true);
                        } catch (JSONException e) {
                            // Rethrows the checked JSONException unchecked, because onChanged
                            // cannot declare it.
                            throw sneakyThrow(e);
                        }
                        intent.putExtra("custom_options", customOptions.toString());
                        // The outcome returns through the activity's onActivityResult under
                        // request code 100.
                        activity.startActivityForResult(intent, 100);
                    }
                }
                return;
            }
            default: {
                Response response = (Response) value;
                if (response != null && response.code() == 200) {
                    // Unlike kind 4, the flag is cleared only on a 200 response, so any other
                    // response leaves it set.
                    activity.paymentInProgress = false;
                    PopupDialogs.showPopup(activity, "Payment Successful",
                            "Your payment has been completed successfully and activation will be done shortly",
                            "Okay", new RazorPayCallback(activity, 6));
                }
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
