/*
 * Callback for an asynchronous string request made by the coupons activity: the response body goes
 * as text to the static PWECouponsActivity.d and then h() is called, while a transport failure
 * calls h() and then v() with server-error texts.
 */
package app.payment.ui;

import app.util.coroutine.ApiResponse;
import app.util.coroutine.Call;
import app.util.coroutine.Callback;
import com.easebuzz.payment.kit.PWECouponsActivity;

public class CouponResponseCallback implements Callback<String> {

    public final PWECouponsActivity activity;

    public CouponResponseCallback(PWECouponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<String> call, ApiResponse<String> response) {

        // Any exception in this block, including one from a null body, calls v() but skips h().
        try{

            String results = response.body.toString();
            PWECouponsActivity.d(activity, results);
            activity.h();

        } catch (Exception ex){

            activity.v("Server error occured.",
                    "Please try another transaction.", "error_server_error");

        }

    }

    @Override
    public void onFailure(Call<String> call, Throwable e) {
        activity.h();
        activity.v("Server error occured.",
                "Please try another transaction.", "error_server_error");

    }
}
