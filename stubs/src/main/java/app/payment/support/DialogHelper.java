package app.payment.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** Stand-in for the Easebuzz payment kit's loading dialog (the kit is not served). */
public class DialogHelper {
    public final Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /** A dialog holding a spinning progress bar; the style name is the kit's and is not used. */
    public Dialog createLoader(Activity activity, String style) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        return dialog;
    }

    /** Asks before an action on a saved card; the kit then asks its server, not reached here. */
    public void showConfirmationDialog(String title, String message, String extra, int flag, String kind,
                                       String cardId, int position) {
        new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("Yes", null).setNegativeButton("No", null).show();
    }
}
