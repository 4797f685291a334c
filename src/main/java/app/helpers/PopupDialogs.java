/*
 * Shows a single-button, non-cancellable Material alert built from a custom layout. The built
 * dialog is kept in a static field so that ResponseClickListener can dismiss it before passing the
 * click result to the caller's callback.
 */
package app.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.climaxacademy.app.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class PopupDialogs {
    /**
     * Holds the most recently created popup; each showPopup call replaces it, so only the latest
     * dialog can be dismissed through it.
     */
    public static AlertDialog dialog;

    public static final void showPopup(Context context, String title, String message, String buttonText, ResultCallback response) {
        View customView = LayoutInflater.from(context).inflate(R.layout.custom_popup, null, false);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.CustomDialogDesignTheme).setTitle(title).setMessage(message).setCancelable(false).setView(customView);
        TextView positiveView = (TextView) customView.findViewById(R.id.textViewPositive);
        TextView textView = (TextView) customView.findViewById(R.id.textViewNegative);
        View findViewById = customView.findViewById(R.id.view2);
        // 8 is View.GONE, so the divider and the negative button are hidden and only the positive
        // button stays visible.
        findViewById.setVisibility(8);
        textView.setVisibility(8);
        positiveView.setText(buttonText);
        // Kind 2 dismisses the stored dialog and reports true; the hidden negative view's kind 3
        // falls into the default branch and reports false.
        positiveView.setOnClickListener(new ResponseClickListener(response, 2));
        textView.setOnClickListener(new ResponseClickListener(response, 3));
        AlertDialog show = builder.create();
        dialog = show;
        show.show();
    }
}
