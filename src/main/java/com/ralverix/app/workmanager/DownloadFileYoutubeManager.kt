/*
 * Runs a YouTube download as a foreground coroutine worker in two stages. In the first stage
 * doWork reads the inputs and posts the foreground notification. In the second it runs youtube-dl
 * synchronously and feeds its progress callback into that same notification. A missing required
 * key fails the work, any exception during setup asks WorkManager to retry, and an exception from
 * the download cancels the notification and fails the work. The companion keeps one Room database
 * per application object, and DownloadFilePRManager shares it through openDatabase.
 */
package com.ralverix.app.workmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.climaxacademy.app.R
import com.google.gson.Gson
import com.ralverix.app.data.model.VideoFormat
import com.ralverix.app.data.model.playlist.CategoryListItem
import com.ralverix.app.data.model.videoCouses.CourseListItem
import com.ralverix.app.data.model.videoCouses.SubCategoryItem
import com.ralverix.app.database.AppDatabase
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import download.CategoryCourseUpdateObserver

/**
 * Downloads a YouTube video in the chosen format with youtube-dl (ClickHandler's download of a
 * YouTube quality), showing progress in a notification. When the file is written it stores the
 * course, then CategoryCourseUpdateObserver, SubCategoryUpdateObserver and DownloadConsumer store
 * the category, subcategory and the video, and DownloadCompleteObserver posts the completion.
 */
class DownloadFileYoutubeManager(@JvmField val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Assigned in doWork from openDatabase. getDatabase exposes it to code that holds this worker,
     * such as the CategoryCourseUpdateObserver it is passed to.
     */
    private lateinit var database: AppDatabase
    @JvmField var inputUrl: String = ""
    @JvmField var fileName: String = ""
    @JvmField var downloadName: String = ""
    @JvmField var videoQuality: String = ""
    @JvmField var thumbnailUrl: String = ""
    lateinit var courseListItem: CourseListItem
    lateinit var categoryListItem: CategoryListItem
    lateinit var subCategoryItem: SubCategoryItem
    lateinit var videoFormatItem: VideoFormat
    lateinit var notification: Notification
    @JvmField val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Starting value only: doWork replaces it with the hash of the work id before the first
     * notification is posted.
     */
    @JvmField var notificationId = 100

    fun getDatabase(): AppDatabase = database

    companion object {
        /**
         * Both fields are read and written under the companion's lock. sharedFor records which
         * application object the cached database was opened for.
         */
        @Volatile private var sharedDatabase: AppDatabase? = null
        @Volatile private var sharedFor: Context? = null

        /** The download workers' one database for the running application, opened on first use. */
        @Synchronized
        fun openDatabase(context: Context): AppDatabase {
            val application = context.applicationContext
            // The cached database is reused only when the same application object asks for it; any
            // other context opens a new database, which then replaces the cached one.
            sharedDatabase?.let { if (sharedFor === application) return it }
            return Room.databaseBuilder(application, AppDatabase::class.java, "coprep.db").build()
                .also { sharedDatabase = it; sharedFor = application }
        }
    }

    override suspend fun doWork(): Result {
        try {
            database = openDatabase(context)
            inputUrl = inputData.getString("KEY_INPUT_URL") ?: return Result.failure()
            downloadName = inputData.getString("KEY_NAME") ?: return Result.failure()
            fileName = inputData.getString("KEY_OUTPUT_FILE_NAME") ?: return Result.failure()
            // Quality and thumbnail are optional and default to empty strings instead of failing
            // the work.
            videoQuality = inputData.getString("KEY_VIDEO_QUALITY") ?: ""
            thumbnailUrl = inputData.getString("KEY_FILE_THUMBNAIL") ?: ""
            courseListItem = Gson().fromJson(inputData.getString("KEY_COURSE_ITEM") ?: return Result.failure(), CourseListItem::class.java)
            categoryListItem = Gson().fromJson(inputData.getString("KEY_CATEGORY_ITEM") ?: return Result.failure(), CategoryListItem::class.java)
            subCategoryItem = Gson().fromJson(inputData.getString("KEY_SUBCATEGORY_ITEM") ?: return Result.failure(), SubCategoryItem::class.java)
            videoFormatItem = Gson().fromJson(inputData.getString("KEY_VIDEO_FORMAT_ITEM") ?: return Result.failure(), VideoFormat::class.java)
            notificationId = id.hashCode()
            // Makes this a foreground worker with a 0% notification under the id that later
            // progress updates replace. An exception here, or one from Gson on malformed JSON
            // above, reaches the catch and returns Result.retry.
            setForeground(ForegroundInfo(notificationId, showProgressNotification(0, "")))
        } catch (e: Exception) {
            return Result.retry()
        }
        return try {
            // youtube-dl writes the chosen format to the cache folder under the output name.
            val request = YoutubeDLRequest(inputUrl)
            // The -f option is added only when the chosen format has an id; otherwise the request
            // carries no format option.
            videoFormatItem.formatId?.let { request.addOption("-f", it) }
            request.addOption("-o", context.cacheDir.toString() + "/" + fileName)
            // Blocks until youtube-dl finishes, using the work id as its process id. Each callback
            // reposts the notification: for example, progress 37.8 becomes 37 and an eta of 42
            // becomes the subtext "42 s".
            YoutubeDL.getInstance().execute(request, id.toString()) { progress, etaInSeconds, _ ->
                showProgressNotification(progress.toInt(), "$etaInSeconds s")
                Unit
            }
            // Reached only when execute returns without throwing. The insert and its observer
            // chain run on Rx schedulers, so success is returned without waiting for them.
            database.downloadDao().insertCourse(courseListItem)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(CategoryCourseUpdateObserver(this, courseListItem))
            Result.success()
        } catch (e: Exception) {
            // A failed download removes the progress notification and writes no rows.
            notificationManager.cancel(notificationId)
            Result.failure()
        }
    }

    /**
     * Builds and posts the progress notification, keeps it in notification, and returns it so
     * doWork can pass it to setForeground. Progress is out of 100, and the cancel action cancels
     * this work request through WorkManager.
     */
    private fun showProgressNotification(progress: Int, eta: String): Notification {
        val channelId = applicationContext.getString(R.string.download_channel_id)
        // Makes sure the channel exists before every notify call, so the first notification has
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel()
        notification = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.icon_square)
            .setSubText(eta)
            .setContentTitle("Downloading $downloadName ...")
            .setProgress(100, progress, false)
            .addAction(android.R.drawable.ic_delete, applicationContext.getString(R.string.text_cancel),
                WorkManager.getInstance(applicationContext).createCancelPendingIntent(id))
            .build()
        notificationManager.notify(notificationId, notification)
        return notification
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel() {
        val channelId = applicationContext.getString(R.string.download_channel_id)
        // Reuses the channel that is already registered when there is one; otherwise it creates a
        // new low-importance channel.
        val channel = notificationManager.getNotificationChannel(channelId)
            ?: NotificationChannel(channelId, applicationContext.getString(R.string.download_channel_name), NotificationManager.IMPORTANCE_LOW)
        notificationManager.createNotificationChannel(channel)
    }
}
