/*
 * Dismisses the dialog whichever button is pressed; it holds no state, so the single INSTANCE is
 * reusable.
 */
package app.helpers;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
   public static final DialogDismissListener INSTANCE = new DialogDismissListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
