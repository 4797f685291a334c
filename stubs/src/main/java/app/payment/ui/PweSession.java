/*
 * Reads the kit's values from the private pwe_kit_session preferences; flags default to false and
 * the token and option to empty. Setters share one editor made at construction and commit
 * synchronously.
 */
package app.payment.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Easebuzz payment kit's session settings (the kit is not served): the kit's
 * values kept in its own preferences file. Device type and mode are "NORMAL" unless stored.
 */
public class PweSession {
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public PweSession(Context context) {
        preferences = context.getSharedPreferences("pwe_kit_session", Context.MODE_PRIVATE);
        sharedPreferences = preferences;
        editor = preferences.edit();
    }

    public String getDeviceType() {
        return preferences.getString("pwe_device_type", "NORMAL");
    }

    public String getMode() {
        return preferences.getString("pwe_mode", "NORMAL");
    }

    public String getSessionToken() {
        return preferences.getString("pwe_access_key", "");
    }

    public boolean isSavedCardsEnabled() {
        return preferences.getBoolean("pwe_saved_cards_enabled", false);
    }

    public boolean isOtpEnabled() {
        return preferences.getBoolean("pwe_otp_enabled", false);
    }

    public boolean isAutoProceedEnabled() {
        return preferences.getBoolean("pwe_auto_proceed", false);
    }

    public boolean isSelectionResetEnabled() {
        return preferences.getBoolean("pwe_selection_reset", false);
    }

    public void setCardSelectionLocked(boolean locked) {
        editor.putBoolean("pwe_default_selected_saved_card_flag", locked).commit();
    }

    public String getSelectedPaymentOption() {
        return preferences.getString("pwe_selected_payment_option", "");
    }

    public void setSelectedPaymentOption(String option) {
        editor.putString("pwe_selected_payment_option", option).commit();
    }

    public void setSelectedEmiPlan(String plan) {
        editor.putString("pwe_selected_emi_plan", plan).commit();
    }
}
