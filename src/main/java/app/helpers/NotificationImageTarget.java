/*
 * Posts a notification once Glide finishes a load: with the bitmap as a big picture on success,
 * and without a picture on failure. Both callbacks build the same title, text, subtext, colour,
 * icons, auto-cancel and tap intent from the fields set in the constructor. On Android O and later
 * each call also creates the dashboard channel before notifying; below O the channel id is only
 * set on the builder. Every posted notification takes its id from the shared counter
 * MyFirebaseMessagingService.i.
 */
package app.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.climaxacademy.app.R;
import com.ralverix.app.util.MyFirebaseMessagingService;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class NotificationImageTarget extends CustomTarget<Bitmap> {
    /**
     * All five fields are fixed at construction and read by both load callbacks.
     */
    public final String message;
    public final Context context;
    public final String title;
    public final String subText;
    public final PendingIntent contentIntent;

    /**
     * Nothing is posted when loading starts; only onResourceReady or onLoadFailed show the notification.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        // Inbox layout that holds the message as a single line.
        NotificationCompat.InboxStyle inboxStyle = new
                NotificationCompat.InboxStyle();
        inboxStyle.addLine(message);

        // Notification channels exist only from API 26 (O); older versions take the other branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "ANDROID CHANNEL DASHBOARD";
            // On O and later this channel importance decides how the notification appears;
            // PRIORITY_MAX on the builder matters only below O.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every notification.
            NotificationChannel channel = new NotificationChannel(
                    "com.climaxacademy.app.DASHBOARD", name, importance);
            channel.enableLights(true);
            channel.enableVibration(true);
            // The channel light uses colorAccent, the same colour set on the notification itself.
            channel.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationCompat.Builder builder;
            builder = new NotificationCompat.Builder(context, "com.climaxacademy.app.DASHBOARD");


            // setAutoCancel removes the notification when it is tapped, and setContentIntent fires
            // contentIntent on that tap.
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setStyle(inboxStyle)
                    .setColorized(true)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap))
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .setSubText(subText)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_square))
                    .setSmallIcon(R.drawable.icon_square)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(contentIntent);

            // getSystemService(Class) may return null. In that case nothing is posted and the
            // counter is not advanced.
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

            int notificationId;
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
                // Post-increment: with the counter at 5, this notification gets id 5 and the next
                // gets 6, so a later notification does not replace an earlier one with the same
                // id.
                notificationId = MyFirebaseMessagingService.i++;
                notificationManager.notify(notificationId, builder.build());
            }
        } else {
            NotificationCompat.Builder builder;
            // Below O the builder still receives the channel id, here through the constructor and
            // again through setChannelId.
            builder = new NotificationCompat.Builder(context, "com.climaxacademy.app.DASHBOARD");
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setSubText(subText)
                    .setStyle(inboxStyle)
                    .setColorized(true)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap))
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .setChannelId("com.climaxacademy.app.DASHBOARD")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_square))
                    .setSmallIcon(R.drawable.icon_square)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(contentIntent);

            // The name-based lookup returns Object, hence the cast.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int notificationId = MyFirebaseMessagingService.i++;
            notificationManager.notify(notificationId, builder.build());
        }

    }

    /**
     * Builds the same notification as onResourceReady but without a picture, and keeps the
     * InboxStyle with the message line as its style.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        NotificationCompat.InboxStyle inboxStyle = new
                NotificationCompat.InboxStyle();
        inboxStyle.addLine(message);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "ANDROID CHANNEL DASHBOARD";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(
                    "com.climaxacademy.app.DASHBOARD", name, importance);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLightColor(ContextCompat.getColor(context, R.color.colorAccent));
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationCompat.Builder builder;
            builder = new NotificationCompat.Builder(context, "com.climaxacademy.app.DASHBOARD");
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setStyle(inboxStyle)
                    .setColorized(true)
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .setSubText(subText)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_square))
                    .setSmallIcon(R.drawable.icon_square)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(contentIntent);

            // A null manager skips both channel creation and posting.
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
                // Draws from the same counter as onResourceReady, so success and failure notifications take ids
                // from one sequence.
                notificationManager.notify(MyFirebaseMessagingService.i++, builder.build());
            }
        } else {
            NotificationCompat.Builder builder;
            builder = new NotificationCompat.Builder(context, "com.climaxacademy.app.DASHBOARD");
            builder.setContentTitle(title)
                    .setContentText(message)
                    .setSubText(subText)
                    .setStyle(inboxStyle)
                    .setColorized(true)
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                    .setChannelId("com.climaxacademy.app.DASHBOARD")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_square))
                    .setSmallIcon(R.drawable.icon_square)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(contentIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(MyFirebaseMessagingService.i++, builder.build());
        }
    }

    /**
     * The context supplies the notification service, the accent colour and the icon resources used
     * by both callbacks.
     */
    public NotificationImageTarget(MyFirebaseMessagingService myFirebaseMessagingService,
                                   String message, Context context, String title,
                                   String subText, PendingIntent contentIntent) {
        this.message = message;
        this.context = context;
        this.title = title;
        this.subText = subText;
        this.contentIntent = contentIntent;
    }
}
