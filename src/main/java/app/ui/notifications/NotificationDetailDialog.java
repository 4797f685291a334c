/*
 * Shows one notification full-screen. The constructor serializes the item to JSON in the fragment
 * arguments, and onCreate reads it back when the field is empty, as after the system rebuilds the
 * dialog through the no-argument constructor. onCreate also picks the full-screen style, and
 * onCreateView inflates the layout and caches its views in the public fields. onStart stretches
 * the window with a slide animation, and onViewCreated fills the cached views from the
 * notification. Each field of the notification is optional: a missing title, message or time
 * leaves that view as inflated, and a missing image falls back to the launcher icon.
 */
package app.ui.notifications;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import app.callbacks.ClickHandler;
import app.helpers.ComponentProvider;
import app.helpers.AppUtilsKt;

import com.climaxacademy.app.R;
import com.google.gson.Gson;
import com.ralverix.app.data.model.notification.NotificationItem;

public class NotificationDetailDialog extends DialogFragment {

    public ImageView image;
    public NotificationItem notification;
    public AppCompatTextView timeView;
    public AppCompatTextView titleView;
    public AppCompatTextView descriptionView;
    public AppCompatImageView backButton;

    public NotificationDetailDialog(NotificationItem notification) {
        this.notification = notification;
        Bundle arguments = new Bundle();
        // Stored as JSON under the key "notification" so the item survives recreation; onCreate
        // parses the same key back into a NotificationItem.
        arguments.putString("notification", new Gson().toJson(notification));
        setArguments(arguments);
    }

    /** Used when the system recreates the dialog; the notification comes back from the arguments. */
    public NotificationDetailDialog() {
    }

    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a rebuilt instance has a null field here; one made through the one-argument
        // constructor keeps its object and skips the parse.
        if (notification == null && getArguments() != null) {
            notification = new Gson().fromJson(getArguments().getString("notification"), NotificationItem.class);
        }
        // setStyle has to run before the dialog itself is built, which DialogFragment does after
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.notification_detail, container, false);
        image = root.findViewById(R.id.imageViewNotification);
        backButton = root.findViewById(R.id.imageViewBack);
        timeView = root.findViewById(R.id.textViewTime);
        titleView = root.findViewById(R.id.textViewTitle);
        descriptionView = root.findViewById(R.id.textViewDescription);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Both dimensions are set to MATCH_PARENT so the dialog fills the screen; the null
            // check above skips this when there is no dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setWindowAnimations(R.style.AppTheme_Slide);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (notification != null && notification.getTitle() != null) {
            titleView.setText(notification.getTitle());
        }
        if (notification != null && notification.getMessage() != null) {
            descriptionView.setText(notification.getMessage());
            // The scrolling movement method lets a long message scroll inside the text view
            // itself.
            descriptionView.setMovementMethod(new ScrollingMovementMethod());
        }
        if (notification != null && notification.getNotificationTime() != null) {
            timeView.setText(AppUtilsKt.formatDate(notification.getNotificationTime()));
        }
        if (notification != null && notification.getImage() != null) {
            ComponentProvider.getComponent(requireContext()).loadUrl(notification.getImage()).into(image);
        } else {
            ComponentProvider.getComponent(requireContext()).loadResource(R.mipmap.ic_launcher).into(image);
        }
        backButton.setOnClickListener(new ClickHandler(this));
    }
}
