/*
 * Hosts either the payment receipt list or the notification list in one container, chosen by the
 * "type" extra, and sets the header text to match. Clicks on the back image go to ClickHandler.
 */
package com.ralverix.app.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.ui.notifications.NotificationListFragment;

import app.ui.notifications.PaymentListFragment;

import com.climaxacademy.app.R;

import app.callbacks.ClickHandler;

import java.util.ArrayList;

import base.BaseActivity;

public final class NotificationActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;

    @BindView(R.id.imageViewBack)
    public ImageView imageViewBack;

    @BindView(R.id.headerText)
    public AppCompatTextView headerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment and header text are set only on a fresh start; after recreation the
        // restored fragment stays.
        if (savedInstanceState == null) {
            // The presence of "type" alone decides the branch. A value of "payment", in any case,
            // shows receipts; any other value, or null, leaves the container empty.
            if (getIntent().hasExtra("type")) {
                String isNotification = getIntent().getStringExtra("type");
                if (isNotification != null && isNotification.equalsIgnoreCase("payment")) {
                    headerText.setText("Payment Receipt");
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, new PaymentListFragment())
                            .commitNow();
                }
            } else {
                headerText.setText("Notifications");
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new NotificationListFragment())
                        .commitNow();
            }

        }
        // This is set outside the fresh-start check, so the click handler is reattached after
        // every recreation.
        imageViewBack.setOnClickListener(new ClickHandler(this));
    }

    public NotificationActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.notification_activity;
    }
}
