package core;

import android.content.Context;

/** Holds the application context for code that has none of its own, such as the font set-up. */
public final class AppContextHolder {

    public static Context context;

    private AppContextHolder() {
    }

    public static Context install(Context appContext) {
        context = appContext;
        return context;
    }
}
