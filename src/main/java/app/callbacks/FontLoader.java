/*
 * Fetches the default Typeface from the FontManager instance obtained through the activity's
 * application context.
 */
package app.callbacks;

import android.graphics.Typeface;

import app.helpers.FontManager;
import com.ralverix.app.ui.HomeActivity;

public final class FontLoader {


    public static Typeface loadTypeface(final HomeActivity activity) {
        final FontManager fontManager = FontManager.getInstance(activity.getApplicationContext());
        return fontManager.getDefaultTypeface();
    }
}
