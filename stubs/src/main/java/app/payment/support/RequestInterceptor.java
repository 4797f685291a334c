package app.payment.support;

import android.util.Log;

import java.net.HttpURLConnection;
import java.util.function.Consumer;

/** Stand-in for the Easebuzz payment kit's request logger (the kit is not served). */
public class RequestInterceptor implements Consumer<HttpURLConnection> {
    @Override
    public void accept(HttpURLConnection request) {
        Log.d("PWE", request.getRequestMethod() + " " + request.getURL());
    }
}
