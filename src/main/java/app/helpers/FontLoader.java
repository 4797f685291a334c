/*
 * Loads the app's font catalogue from a bundled JSON asset into static lookup structures and
 * serves a default typeface. getInstance must run before the lists are read, because it stores the
 * context and triggers the only automatic load. The catalogue is an object with a "fonts" array;
 * each entry's fontName and fileName are kept with the typeface loaded from the fonts asset
 * folder. All state is static, so every caller sees the same map and list.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FontLoader {
    public static FontLoader instance = null;
    /**
     * The constructor overwrites this static on each construction, and loadFonts and
     * getDefaultTypeface both read it.
     */
    public static Context context = null;
    /**
     * Keyed by fontName. When two entries share a name, the later one replaces the earlier here,
     * while both remain in fontList.
     */
    public static final HashMap<String, ReferenceCache> fontsByName = new HashMap<>();
    public static final ArrayList<ReferenceCache> fontList = new ArrayList<>();

    public FontLoader(Context context) {
        FontLoader.context = context;

    }

    /**
     * Only the first call's context is kept and only that call loads fonts; later calls return the
     * same instance and ignore their argument.
     */
    public static synchronized FontLoader getInstance(Context context) {
        if (instance == null) {
            instance = new FontLoader(context);
            loadFonts();
        }
        return instance;
    }

    public static void loadFonts() {
        // Both collections are emptied first, so calling loadFonts again rebuilds the catalogue
        // instead of appending duplicates.
        fontsByName.clear();
        fontList.clear();
        String json = null;
        try {
            InputStream inputStream = context.getAssets().open("json/fonts.json");
            // The buffer is sized from available(), and the whole asset is read in one call.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray = null;
        try {
            jsonArray = jsonObject.getJSONArray("fonts");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject font = jsonArray.getJSONObject(i);
                // Any argument other than 4 leaves extra set to FALSE and the other fields null,
                // ready to be filled here.
                ReferenceCache familyProperties = new ReferenceCache(0);
                familyProperties.first = font.getString("fontName");
                familyProperties.second = font.getString("fileName");
                familyProperties.third = Typeface.createFromAsset(context.getAssets(), "fonts/" + familyProperties.second);

                fontsByName.put((String) familyProperties.first, familyProperties);
                fontList.add(familyProperties);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // A failure in one entry, such as a missing key or an asset that cannot be loaded,
                // only skips that entry; the loop goes on with the rest.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a new Typeface from the asset on each call, without going through the loaded
     * catalogue.
     */
    public Typeface getDefaultTypeface() {
        String defaultFontName = "DIN-Regular.otf";
        return Typeface.createFromAsset(context.getAssets(), "fonts/" + defaultFontName);
    }


}
