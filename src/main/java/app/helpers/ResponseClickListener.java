/*
 * Handles clicks on the custom popup buttons. Each click first dismisses the dialog stored in
 * PopupDialogs, then passes a Boolean answer to the caller's ResultCallback. The kind given at
 * construction picks the answer: 0 and 2 report true, while 1 and every other value report false.
 */
package app.helpers;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class ResponseClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values outside 0 to 2, such as the 3 that PopupDialogs passes, reach
     * the default branch.
     */
    public final int kind;
    public final ResultCallback response;

    public ResponseClickListener(ResultCallback responseCallback, int i) {
        this.kind = i;
        this.response = responseCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The static dialog is null until a popup has been shown. The callback still runs
                // either way, always after any dismissal.
                AppCompatDialog dialog = PopupDialogs.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.response.onResult(Boolean.TRUE);
                return;
            }
            case 1: {
                AppCompatDialog dialog = PopupDialogs.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.response.onResult(Boolean.FALSE);
                return;
            }
            case 2: {
                AppCompatDialog dialog = PopupDialogs.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.response.onResult(Boolean.TRUE);
                return;
            }
            default: {
                AppCompatDialog dialog = PopupDialogs.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                this.response.onResult(Boolean.FALSE);
                return;
            }
        }
    }
}
