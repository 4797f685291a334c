/*
 * Downloads one file from a URL passed in the work input into the app's cache directory, running
 * as a foreground task with a progress notification, then inserts the course record into the
 * database. doWork checks the input keys, parses three JSON items with Gson, opens the connection,
 * goes to the foreground and streams the bytes to disk. Each chunk reposts the notification under
 * the same notificationId, so the one notification updates instead of stacking. The database field
 * is assigned at the start of doWork and read back through getAppDatabase, including by the
 * observer that receives this worker.
 */
package com.ralverix.app.workmanager

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.climaxacademy.app.R
import com.ralverix.app.base.BaseApplication
import com.ralverix.app.data.model.playlist.CategoryListItem
import com.ralverix.app.data.model.videoCouses.CourseListItem
import com.ralverix.app.data.model.videoCouses.SubCategoryItem
import com.ralverix.app.database.AppDatabase
import com.google.gson.Gson
import download.FileCourseCategoryObserver
import utils.ProgressUtils
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection

class DownloadFileWorkManager(
    @JvmField val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    private lateinit var mAppDatabase: AppDatabase
    private val app = BaseApplication.app

    lateinit var courseListItem: CourseListItem
    lateinit var categoryListItem: CategoryListItem
    lateinit var subCategoryItem: SubCategoryItem
    @JvmField val context: Context = appContext
    @JvmField var videoId: String = ""
    /**
     * The default of 100 is replaced in doWork by this instance's identity hash, so each worker
     * gets its own notification id and later posts update that one notification.
     */
    private var notificationId: Int = 100
    private lateinit var notification: Notification
    private val notificationManager: NotificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var notificationChannel: NotificationChannel? = null
    @JvmField var url: String = ""
    @JvmField var name: String = ""
    @JvmField var outputFileName: String = ""
    @JvmField var fileType: String = ""
    private var videoQuality: String = ""

    /**
     * Builds the notification with progress out of 100 and a cancel action that cancels this
     * work's id through WorkManager. It both posts and returns it, so the same call serves
     * setForeground and the per-chunk updates.
     */
    @SuppressLint("NewApi", "NotificationPermission")
    private fun showProgressNotification(
        progress: Int,
        title: String,
        subText: String
    ): Notification {
        val channelId =
            applicationContext.getString(R.string.download_channel_id)
        val cancel = applicationContext.getString(R.string.text_cancel)
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId =
                applicationContext.getString(R.string.download_channel_id)
            val name = applicationContext.getString(R.string.download_channel_name)

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // An existing channel is fetched and reused, so repeated calls do not replace a
                // channel already registered under this id.
                notificationChannel = notificationManager.getNotificationChannel(channelId)
                if (notificationChannel == null) {
                    notificationChannel =
                        NotificationChannel(
                            channelId,
                            name, NotificationManager.IMPORTANCE_HIGH
                        )
                }
                notificationManager.createNotificationChannel(notificationChannel!!)
            }
        }

        notification = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.icon_square)
            .setSubText(subText)
            .setContentTitle("Downloading $title ...")
            .setProgress(100, progress, false)
            .addAction(
                android.R.drawable.ic_delete,
                cancel, intent
            )
            .build()

        notificationManager.notify(notificationId, notification)
        return notification
    }

    /**
     * Returns failure if any required key is missing. The quality and original-URL keys are
     * required only when the file type is "FILE_TYPE_VIDEO". An IOException while downloading
     * returns retry, so WorkManager schedules another attempt. The database insert runs only after
     * the loop has finished.
     */
    override suspend fun doWork(): Result {
        mAppDatabase = DownloadFileYoutubeManager.openDatabase(appContext)
        var input: BufferedInputStream? = null
        var fos: FileOutputStream? = null
        try {
            // Mention the url from where the file has to be downloaded
            url = inputData.getString("KEY_INPUT_URL") ?: return Result.failure()
            name = inputData.getString("KEY_NAME") ?: return Result.failure()
            outputFileName = inputData.getString("KEY_OUTPUT_FILE_NAME") ?: return Result.failure()
            fileType = inputData.getString("KEY_FILE_TYPE") ?: return Result.failure()
            if (fileType == "FILE_TYPE_VIDEO") {
                videoQuality = inputData.getString("KEY_VIDEO_QUALITY") ?: return Result.failure()
                videoId = inputData.getString("KEY_ORIGINAL_URL") ?: return Result.failure()
            }
            val course = inputData.getString("KEY_COURSE_ITEM") ?: return Result.failure()
            val category = inputData.getString("KEY_CATEGORY_ITEM") ?: return Result.failure()
            val subcategory = inputData.getString("KEY_SUBCATEGORY_ITEM") ?: return Result.failure()

            // These lateinit fields are set only here, and courseListItem is read again by the
            // insert after the download.
            courseListItem = Gson().fromJson(course, CourseListItem::class.java)
            categoryListItem = Gson().fromJson(category, CategoryListItem::class.java)
            subCategoryItem = Gson().fromJson(subcategory, SubCategoryItem::class.java)

            // Create a Url from String
            val URL = URL(url)
            // Open the connection
            val conn = URL.openConnection()
            // contentLength is -1 when the server sends no length, and the check in the loop then
            // skips progress updates.
            conn.connect()
            // Connection Length
            val lengthOfFile = conn.contentLength

            //region ForGroundNotification
            notificationId = System.identityHashCode(this)
            // Going to the foreground before reading the body lets a long download run as a
            // foreground service, starting from a 0% notification.
            setForeground(
                ForegroundInfo(
                    notificationId, showProgressNotification(
                        0, name,
                        ProgressUtils.getProgressDisplayLine(0L, lengthOfFile.toLong())
                    )
                )
            )
            //endregion

            // Input Stream to read file
            input =
                BufferedInputStream(conn.getInputStream(), 8192)
            // Create a new file,to save the downloaded file
            fos =
                FileOutputStream(appContext.cacheDir.toString() + "/" + outputFileName)
            // Reads are 1024 bytes at a time, and each read updates the notification.
            val data = ByteArray(1024)
            var total: Long = 0
            var count: Int

            // Write bytes to file
            while (input.read(data).also { count = it } != -1) {
                total += count.toLong()
                if (lengthOfFile > 0) {
                    // total is a Long, so total * 100 cannot overflow an Int. For example, 512000
                    // bytes of 1024000 gives 51200000 / 1024000 = 50 percent.
                    showProgressNotification(
                        (total * 100 / lengthOfFile).toInt(), name,
                        ProgressUtils.getProgressDisplayLine(total, lengthOfFile.toLong())
                    )
                }
                // Only count bytes are written, because the last read can fill less than the whole
                // buffer.
                fos.write(data, 0, count)
            }
            // Flush output
            fos.flush()
            // Close streams
            fos.close()
            input.close()
        } catch (throwable: IOException) {
            try { fos?.close() } catch (e: IOException) { }
            try { input?.close() } catch (e: IOException) { }
            // Both streams are closed quietly so that a close failure cannot hide the retry
            // result.
            return Result.retry()
        }
        // The insert is subscribed asynchronously, so doWork returns success without waiting for
        // it to finish.
        getAppDatabase().downloadDao().insertCourse(courseListItem)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(FileCourseCategoryObserver(this, courseListItem))

        return Result.success()
    }

    /**
     * Getter method for [mAppDatabase]
     *
     * @return [mAppDatabase]
     */
    fun getAppDatabase(): AppDatabase {
        // mAppDatabase is lateinit, so calling this before doWork has assigned it throws
        // UninitializedPropertyAccessException.
        return mAppDatabase
    }
}
