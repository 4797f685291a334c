/*
 * Rx Maybe observer that, once the upstream Maybe emits a value, replaces the manager's
 * in-progress notification with a "Download Completed" one. Tapping that notification opens
 * HomeActivity. It reads the channel id from resources and the file name from the manager, and
 * makes sure the channel exists on Android 8.0 and above. It then stores the built notification
 * back on the manager and posts it. Errors and empty completion are only logged.
 */
package download;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.ui.home.ErrorLogger;
import com.climaxacademy.app.R;
import com.ralverix.app.base.BaseApplication;
import com.ralverix.app.ui.HomeActivity;
import com.ralverix.app.workmanager.DownloadFileYoutubeManager;

import java.util.Objects;

public final class DownloadCompleteObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final DownloadFileYoutubeManager manager;

    @Override
    public void onSuccess(Object obj) {
        ((Number) obj).longValue();
        String string = this.manager.getApplicationContext().getString(R.string.download_channel_id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "applicationContext.getSt\u2026ring.download_channel_id)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.manager.getApplicationContext().getString(R.string.text_cancel), "applicationContext.getString(R.string.text_cancel)");
        // Notification channels exist only from API 26, so the channel is created before building
        // a notification that targets it.
        if (Build.VERSION.SDK_INT >= 26) {
            this.manager.createNotificationChannel();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.manager.getApplicationContext(), string)
                .setSmallIcon(R.drawable.ic_done_all_green_800_24dp)
                .setContentTitle(kotlin.jvm.internal.Intrinsics.stringPlus("Download Completed ", this.manager.fileName));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builder, "Builder(applicationConte\u2026oad Completed $fileName\")");
        Intent intent = new Intent(this.manager.context, HomeActivity.class);
        // FLAG_IMMUTABLE on API 23+, FLAG_UPDATE_CURRENT below
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setContentIntent(PendingIntent.getActivity(this.manager.context, 0, intent, 67108864));
        } else {
            builder.setContentIntent(PendingIntent.getActivity(this.manager.context, 0, intent, 134217728));
        }
        DownloadFileYoutubeManager manager = this.manager;
        Notification notificationBuild = builder.build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationBuild, "notificationBuilder.build()");
        Objects.requireNonNull(manager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationBuild, "<set-?>");
        // The built notification is saved on the manager so that getNotification() below returns
        // it.
        manager.notification = notificationBuild;
        // The notification under manager.notificationId is cancelled first. The completion
        // notification is then posted under the fixed id 10100 rather than under that id.
        this.manager.notificationManager.cancel(this.manager.notificationId);
        NotificationManager notificationManager = this.manager.notificationManager;
        Application application = BaseApplication.app;
        notificationManager.notify(10100, this.manager.getNotification());
    }

    public DownloadCompleteObserver(DownloadFileYoutubeManager downloadFileYoutubeManager) {
        this.manager = downloadFileYoutubeManager;
    }

    @Override
    public void onComplete() {
        Log.e("TAG, onComplete: ", "");
    }

    @Override
    public void onError(Throwable th) {
        ErrorLogger.logError(th, "e", "TAG , onError: ");
    }
}
