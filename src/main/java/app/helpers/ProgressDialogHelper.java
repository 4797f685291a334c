/*
 * Shows an indeterminate, non-cancellable progress dialog and swaps its content for a
 * colorAccent-tinted spinner on a transparent window. It returns the dialog so the caller can
 * dismiss it.
 */
package app.helpers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.climaxacademy.app.R;

public final class ProgressDialogHelper {
    public static ProgressDialog show(Context context, String s) {
        // s is used as both title and message, though setContentView below replaces that layout.
        ProgressDialog pd1 = ProgressDialog.show(context, s, s, true, false, null);

        ProgressBar progressBar1 = new ProgressBar(context);
        progressBar1.setIndeterminateTintList(
                ColorStateList.valueOf(
                        Integer.valueOf(
                                ContextCompat.getColor(context, R.color.colorAccent)
                        )));

        pd1.setContentView(progressBar1);
        //noinspection ConstantConditions
        pd1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return pd1;
    }
}
