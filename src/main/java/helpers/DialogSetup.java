package helpers;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Sets up a popup's builder as the app's popups are: title, message, cancelable, custom view. */
public final class DialogSetup {
    public static MaterialAlertDialogBuilder setup(MaterialAlertDialogBuilder builder, String title,
                                                   String message, boolean cancelable, View customView) {
        return builder.setTitle(title).setMessage(message).setCancelable(cancelable).setView(customView);
    }
}
