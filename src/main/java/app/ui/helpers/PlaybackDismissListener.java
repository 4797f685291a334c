/*
 * Clears the activity's isDialogShowing flag when the dialog it is attached to is dismissed, so
 * the activity knows no dialog is open.
 */
package app.ui.helpers;

import android.content.DialogInterface;

import com.ralverix.app.ui.pdf.LocalVideoPlayActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackDismissListener implements DialogInterface.OnDismissListener {
    public final LocalVideoPlayActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LocalVideoPlayActivity localVideoPlayActivity = this.activity;
        int flags = LocalVideoPlayActivity.FLAGS;
        Intrinsics.checkNotNullParameter(localVideoPlayActivity, "this$0");
        // This runs on every dismissal, whether from a choice, a cancel or a programmatic dismiss.
        localVideoPlayActivity.isDialogShowing = false;
    }

    public PlaybackDismissListener(LocalVideoPlayActivity localVideoPlayActivity) {
        this.activity = localVideoPlayActivity;
    }
}
