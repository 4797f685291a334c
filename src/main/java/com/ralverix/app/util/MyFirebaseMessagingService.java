package com.ralverix.app.util;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralverix.app.ui.NotificationActivity;

import java.util.Map;

import app.helpers.ComponentProvider;
import app.helpers.NotificationImageTarget;

/**
 * Shows each push message as a notification. The message's data carries a notification's fields
 * (title, message, image, notifyType); the image is loaded into a NotificationImageTarget, which
 * posts the notification (text alone when there is no image or it fails to load). A tap opens
 * the notifications list.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /** The id of the next notification posted; each one takes its own, so none replaces another. */
    public static int i = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationImageTarget target = new NotificationImageTarget(this, data.get("message"),
                getApplicationContext(), data.get("title"), data.get("notifyType"), contentIntent);
        // Messages arrive on a worker thread; Glide starts loads on the main thread only.
        new Handler(Looper.getMainLooper()).post(() -> ComponentProvider.getComponent(getApplicationContext())
                .asBitmap().load(data.get("image")).into(target));
    }
}
