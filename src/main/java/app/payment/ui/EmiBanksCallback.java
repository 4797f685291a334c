/*
 * Handles the EMI banks request started by EmiBankListFragment. When "status" is true, the "data"
 * string is cached in preferences and rendered through populateEmiBanks. When it is false,
 * "msg_desc" (or a default) is shown in the fragment's error layout.
 */
package app.payment.ui;

import android.view.View;

import app.util.coroutine.ApiResponse;
import app.util.coroutine.Call;
import app.util.coroutine.Callback;
import org.json.JSONException;
import org.json.JSONObject;

public class EmiBanksCallback implements Callback<String> {

    public final EmiBankListFragment fragment;

    public EmiBanksCallback(EmiBankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
          fragment.utils.showMessage("Failed, Please try again");
          fragment.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(Call<String> call, ApiResponse<String> response) {
        try {

                String result = response.body.toString();
                JSONObject rootObject = new JSONObject(result);
                boolean isError = false;
                String errorMsg = "Unable to get emi options, Please try again";

                // getBoolean throws JSONException when "status" is missing or not a boolean; the
                // catch then shows only the generic message and does not switch layouts.
                if (rootObject.getBoolean("status")) {

                    // The commit must come before populateEmiBanks, because that method reads the
                    // data back from preferences instead of taking it as an argument.
                    fragment.prefs.editor.putString("pwe_emi_plans_banks_data", rootObject.optString("data", ""));
                    fragment.prefs.editor.commit();
                    fragment.populateEmiBanks();

                } else {

                    isError = true;
                    errorMsg = rootObject.optString("msg_desc", errorMsg);

                }

                if (isError) {

                    fragment.utils.showMessage(errorMsg);
                    fragment.banksLayout.setVisibility(View.GONE);
                    fragment.errorLayout.setVisibility(View.VISIBLE);
                    fragment.errorText.setText(errorMsg);

                }

        } catch (JSONException e) {

            fragment.utils.showMessage("Failed, Please try again");

        }

        // Runs after both the handled paths and the JSONException path, so the loader closes once
        // parsing ends.
        fragment.loadingDialog.dismiss();
    }
}
