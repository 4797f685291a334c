/*
 * Last step of the video download chain, run once the DownloadedVideo insert emits. It replaces
 * the notification under the manager's notificationId with a completion notification and cancels
 * the unique work named by the video id. The notification opens HomeActivity when tapped and is
 * stored on the manager before it is posted. Errors and empty completions are only logged, so
 * neither the notification nor the cancellation happens in those cases.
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
import androidx.work.WorkManager;

import com.climaxacademy.app.R;
import com.ralverix.app.base.BaseApplication;
import com.ralverix.app.data.model.VideoFormat;
import com.ralverix.app.ui.HomeActivity;
import com.ralverix.app.workmanager.DownloadFileVideoManager;

import java.util.Objects;

import app.ui.home.ErrorLogger;

public final class VideoDownloadCompleteObserver extends io.reactivex.observers.DisposableMaybeObserver<Object> {
    public final DownloadFileVideoManager manager;

    public VideoDownloadCompleteObserver(DownloadFileVideoManager downloadFileVideoManager) {
        this.manager = downloadFileVideoManager;
    }

    @Override
    public void onError(Throwable th) {
        ErrorLogger.logError(th, "e", "TAG , onError: ");
    }

    @Override
    public void onComplete() {
        Log.e("TAG, onComplete: ", "");
    }

    @Override
    public void onSuccess(Object obj) {
        ((Number) obj).longValue();
        String channelId = this.manager.getApplicationContext().getString(R.string.download_channel_id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(channelId, "applicationContext.getSt…ring.download_channel_id)");
        String string = this.manager.getApplicationContext().getString(R.string.text_cancel);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "applicationContext.getString(R.string.text_cancel)");
        // Notification channels exist only from API 26, so the manager creates its channel there
        // before the builder targets channelId.
        if (Build.VERSION.SDK_INT >= 26) {
            this.manager.createNotificationChannel();
        }
        // The title is "Download Completed " followed by downloadName; for example, name Lesson1
        // gives "Download Completed Lesson1".
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.manager.getApplicationContext(), channelId).setSmallIcon(R.drawable.ic_done_all_green_800_24dp).setContentTitle(kotlin.jvm.internal.Intrinsics.stringPlus("Download Completed ", this.manager.downloadName));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notificationBuilder, "Builder(applicationConte…oad Completed $fileName\")");
        // Tapping the notification launches HomeActivity through a PendingIntent with request code
        // 0.
        Intent intent = new Intent(this.manager.context, HomeActivity.class);
        // 67108864 = FLAG_IMMUTABLE, 134217728 = FLAG_UPDATE_CURRENT
        notificationBuilder.setContentIntent(PendingIntent.getActivity(Build.VERSION.SDK_INT >= 23 ? this.manager.context : this.manager.context, 0, intent, Build.VERSION.SDK_INT >= 23 ? 67108864 : 134217728));
        DownloadFileVideoManager downloadFileVideoManager = this.manager;
        Notification notification = notificationBuilder.build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(notification, "notificationBuilder.build()");
        Objects.requireNonNull(downloadFileVideoManager);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notification, "<set-?>");
        // Stored on the manager so that getNotification below returns this completion
        // notification.
        downloadFileVideoManager.mNotification = notification;
        // Removes the notification posted under the manager's notificationId, then posts the
        // completion one under id 10100.
        this.manager.mNotificationManager.cancel(this.manager.notificationId);
        DownloadFileVideoManager downloadFileVideoManager2 = this.manager;
        NotificationManager notificationManager = downloadFileVideoManager2.mNotificationManager;
        Application application = BaseApplication.app;
        notificationManager.notify(10100, downloadFileVideoManager2.getNotification());
        // Cancels the unique work registered under the format's video id; videoFormatItem must be
        // set, or this throws before cancelling.
        WorkManager workManager = WorkManager.getInstance(this.manager.context);
        VideoFormat videoFormat = this.manager.videoFormatItem;
        if (videoFormat == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoFormatItem");
            throw null;
        }
        workManager.cancelUniqueWork(videoFormat.getVideoId());
    }
}
