package app.helpers;

import android.os.Build;

/**
 * The device details that login requests carry as their additional info.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getAdditionalInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }
}
