/*
 * Turns any click on an Android dialog button into a false answer on the stored ResultCallback,
 * whichever button or dialog fired it.
 */
package app.helpers;

import android.content.DialogInterface;

public class NegativeClickListener implements DialogInterface.OnClickListener {
    public final ResultCallback response;

    public NegativeClickListener(ResultCallback response) {
        this.response = response;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.response.onResult(false);
    }
}
