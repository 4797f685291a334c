/*
 * Receives the string result of a coupon request for a CouponLoader and either passes the body on
 * to CouponLoader.handleResponse or, when the call fails or handling throws, stops the loader's
 * timer and polling and shows a server-error message through the loader's activity. Both paths
 * call loader.activity.h() first.
 */
package app.payment.ui;

import app.util.coroutine.ApiResponse;
import app.util.coroutine.Call;
import app.util.coroutine.Callback;

public class CouponCallback implements Callback<String>
{
    public final CouponLoader loader;

    /**
     * Instantiates a new Coupon callback.
     *
     * @param loader the loader
     */
    public CouponCallback(CouponLoader loader)
    {
        this.loader = loader;
    }
    @Override
    public void onResponse(Call<String> call, ApiResponse<String> response)
    {
        try
        {
            loader.activity.h();

            // A null body throws here and lands in the catch, so it gives the same error outcome
            // as a network failure.
            String output_source = response.body.toString();
            CouponLoader.handleResponse(loader, output_source);
        }
        catch (Exception e)
        {
            loader.stopTimer();
            loader.stopPolling();
            loader.activity.l("Server error occured.", "Please try another transaction.", "error_server_error");
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable e)
    {
        loader.activity.h();
        loader.stopTimer();
        loader.stopPolling();

        /* Error dialog to user */
        loader.activity.l("Server error occured.", "Please try another transaction.", "error_server_error");
    }

}
