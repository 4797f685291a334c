package app.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.Objects;

public class PreferenceStore {
    public SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A missing key parses an empty string, which Gson turns into null. Null comes back as "", so
     * callers must check the type before casting.
     */
    public Object getObject(String key, Class<?> TClass) {
        Object result = new Gson().fromJson(prefs.getString(key, ""), TClass);
        return result != null ? result : "";
    }

    public void putBoolean2(String key, boolean value) {
        // apply writes to disk asynchronously, but a read right after already sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putObject(String key, Object value) {
        putString2(key, new Gson().toJson(value));
    }

    public void putString2(String key, String value) {
        // A null value throws NullPointerException before anything is written.
        Objects.requireNonNull(value);
        prefs.edit().putString(key, value).apply();
    }

}
