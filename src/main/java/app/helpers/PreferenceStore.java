/*
 * Wraps one SharedPreferences instance under three field names. Every write is applied
 * asynchronously, and objects pass through Gson.
 */
package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.Objects;

/** The app's settings and saved session (default shared preferences); objects are kept as JSON. */
public class PreferenceStore {
    public SharedPreferences prefs;
    public SharedPreferences preferences, sharedPreferences;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = sharedPreferences = prefs;
    }

    /**
     * A missing key reads as an empty string, which Gson turns into null, so the method returns an
     * empty String instead of null; callers must check the type before casting.
     */
    public Object getObject(String key, Class<?> TClass) {
        Object result = new Gson().fromJson(prefs.getString(key, ""), TClass);
        return result != null ? result : "";
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putObject(String key, Object value) {
        putString(key, new Gson().toJson(value));
    }

    public void putString(String key, String value) {
        // A null value throws here before anything is written. putObject never passes null,
        // because Gson writes a null object as the text null.
        Objects.requireNonNull(value);
        prefs.edit().putString(key, value).apply();
    }

}
