/*
 * A single shared dialog click listener that closes the dialog, whichever button was pressed.
 */
package app.helpers;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
	/**
	 * The listener has no state, so every dialog can share this one instance.
	 */
	public static final DismissClickListener instance = new DismissClickListener();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		dialog.dismiss();
	}
}
