/*
 * Stateless click listener that dismisses the dialog on any button; the static INSTANCE can be
 * shared.
 */
package app.helpers;

import android.content.DialogInterface;

public final class DialogDismissAltListener implements DialogInterface.OnClickListener {
   public static final DialogDismissAltListener INSTANCE = new DialogDismissAltListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
