package app.payment.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Easebuzz payment kit's message helper (the kit is not served): messages,
 * focus and fades, and the address and headers of the kit's server. That server is not reached
 * here: its address is empty, so the kit's requests fail.
 */
public class AlertHelper extends ImageLoader {
    public AlertHelper(Context context) {
        super(context);
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void h(Context context, View view) {
        hideKeyboard(context, view);
    }

    public void applyTvFocus(View view) {
        view.setFocusable(true);
    }

    public void fadeIn(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300).start();
    }

    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        return headers;
    }

    public String getBaseUrl() {
        return "";
    }
}
