/*
 * Runs one file download as a WorkManager background job and shows its progress in a foreground
 * notification. doWork reads the download details and JSON-serialized course objects from the
 * input data, posts the notification, then enqueues a request on the shared fetch manager and
 * suspends on downloadOutcome. The nested DownloadProgressListener reacts only to that request's
 * id: it refreshes the notification on progress and completes downloadOutcome with true on
 * completion or false on error or cancel, and that value decides the worker's Result. mAppDatabase
 * and the lateinit course fields are set in doWork before the listener is registered, because
 * onCompleted reads them.
 */
package com.ralverix.app.workmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.climaxacademy.app.R
import com.ralverix.app.base.BaseApplication
import com.ralverix.app.data.model.VideoFormat
import com.ralverix.app.data.model.playlist.CategoryListItem
import com.ralverix.app.data.model.videoCouses.CourseListItem
import com.ralverix.app.data.model.videoCouses.SubCategoryItem
import com.ralverix.app.database.AppDatabase
import com.google.gson.Gson
import helpers.DownloadHelpers
import download.ErrorHandler
import download.UpdatedRequestHandler
import download.VideoCourseCategoryObserver
import fetch.Download
import fetch.Error
import fetch.FetchListener
import fetch.NetworkType
import fetch.Priority
import fetch.Request
import fetchcore.DownloadBlock
import kotlinx.coroutines.CompletableDeferred

class DownloadFileVideoManager(@JvmField val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    private val app = BaseApplication.app
    /**
     * Opened at the start of doWork; getAppDatabase and the listener's onCompleted read it only
     * after that.
     */
    lateinit var mAppDatabase: AppDatabase
    @JvmField var inputUrl: String = ""
    @JvmField var downloadName: String = ""
    /**
     * Only a file name; doWork places it under the app's cache directory.
     */
    private var outputFileName: String = ""
    @JvmField var videoQuality: String = ""
    @JvmField var thumbnailUrl: String = ""
    lateinit var courseListItem: CourseListItem
    lateinit var categoryListItem: CategoryListItem
    lateinit var subCategoryItem: SubCategoryItem
    lateinit var videoFormatItem: VideoFormat
    lateinit var mNotification: Notification
    @JvmField val mNotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var notificationChannel: NotificationChannel? = null
    /**
     * Starts at 100, but doWork replaces it with the hash of this work's id, so concurrent workers
     * post separate notifications and each worker updates only its own.
     */
    @JvmField var notificationId = 100
    /**
     * Zero until doWork sets it; every rebuilt notification uses it as its timestamp, so updates
     * keep the same start time.
     */
    private var startTime: Long = 0L
    /**
     * Completed by the listener; once it is complete, later complete calls return false and change
     * nothing, so the first outcome (completion, error or cancel) decides the Result.
     */
    private val downloadOutcome = CompletableDeferred<Boolean>()

    /** Follows the enqueued request: updates the progress notification and saves the course when done. */
    class DownloadProgressListener(
        private val request: Request,
        private val manager: DownloadFileVideoManager
    ) : FetchListener {
        override fun onCompleted(download: Download) {
            // The fetch manager is shared, so this listener receives events for every download and
            // must skip any that are not its own request.
            if (request.id != download.id) return
            val courseListItem = manager.courseListItem
            // The insert runs on the io scheduler and its result is delivered to the observer on
            // the main thread; the outcome is completed right after subscribing, without waiting
            // for the insert to finish.
            val courseItem =
                manager.mAppDatabase.downloadDao().insertCourse(courseListItem)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            courseItem.subscribe(VideoCourseCategoryObserver(manager, courseListItem))
            manager.downloadOutcome.complete(true)
        }

        override fun onStarted(
            download: Download,
            downloadBlocks: List<DownloadBlock>,
            totalBlocks: Int
        ) {
        }

        override fun onAdded(download: Download) {}
        override fun onWaitingNetwork(download: Download) {
        }

        override fun onError(
            download: Download,
            error: Error,
            throwable: Throwable?
        ) {
            // Errors from any download are logged, but only this request's error fails the
            // outcome.
            Log.e("TAG", "onError: " + error.value)
            if (request.id == download.id) manager.downloadOutcome.complete(false)
        }

        override fun onQueued(download: Download, download1: Boolean) {
            if (request.id == download.id) {
            }
        }

        override fun onPaused(download: Download) {}
        override fun onResumed(download: Download) {}
        override fun onProgress(
            download: Download,
            etaInMilliSeconds: Long,
            downloadedBytesPerSecond: Long
        ) {
            if (request.id == download.id) {
                // Used as a percentage against a maximum of 100, so a progress of 42 fills the bar
                // to 42 of 100.
                val progress = download.progress
                val title = manager.downloadName
                // Holds the download speed text built from bytes per second, and the notification
                // shows it as its subtext.
                val eta =
                    DownloadHelpers.getDownloadSpeedString(
                        manager.context,
                        downloadedBytesPerSecond
                    )
                manager.showProgressNotification(progress, title, eta)
            }
        }

        override fun onCancelled(download: Download) {
            if (request.id == download.id) manager.downloadOutcome.complete(false)
        }
        override fun onDownloadBlockUpdated(
            download: Download,
            downloadBlock: DownloadBlock,
            totalBlocks: Int
        ) {
        }

        override fun onRemoved(download: Download) {
        }
    }

    /**
     * Rebuilds the whole notification on every call, stores it in mNotification, posts it under
     * notificationId and returns it so doWork can hand it to ForegroundInfo.
     */
    fun showProgressNotification(progress: Int, title: String, eta: String): Notification {
        val context = applicationContext
        val channelId = context.getString(R.string.download_channel_id)
        val text = context.getString(R.string.text_cancel)

        // The cancel action fires WorkManager's cancel intent for this worker's id; that
        // cancellation interrupts the await in doWork, and the finally block there then cancels
        // the fetch.
        val intent = WorkManager.getInstance(context).createCancelPendingIntent(id)

        // On API 26 and above, a notification is only shown if its channel exists, so the channel
        // is ensured before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel()
        mNotification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.icon_square)
            .setSubText(eta)
            .setWhen(startTime)
            .setContentTitle("Downloading $title ...")
            .setProgress(100, progress, false)
            .addAction(
                android.R.drawable.ic_delete, text, intent
            )
            .build()
        mNotificationManager.notify(
            notificationId,
            getNotification()
        )
        return getNotification()
    }

    fun getNotification(): Notification {
        return mNotification
    }

    fun getAppDatabase(): AppDatabase = mAppDatabase

    /**
     * Setup and download are kept in separate try blocks; an exception in either yields retry,
     * while missing input yields failure.
     */
    override suspend fun doWork(): Result {
        try {
            mAppDatabase = DownloadFileYoutubeManager.openDatabase(context)
            // A missing key returns failure rather than retry, and WorkManager does not reschedule
            // a failed worker.
            inputUrl = inputData.getString("KEY_INPUT_URL") ?: return Result.failure()
            downloadName = inputData.getString("KEY_NAME") ?: return Result.failure()
            outputFileName = inputData.getString("KEY_OUTPUT_FILE_NAME") ?: return Result.failure()
            val fileType = inputData.getString("KEY_FILE_TYPE") ?: return Result.failure()
            if (fileType == "FILE_TYPE_VIDEO") {
                videoQuality = inputData.getString("KEY_VIDEO_QUALITY") ?: return Result.failure()
                // Read only to require that the key is present; the value is not kept.
                inputData.getString("KEY_ORIGINAL_URL") ?: return Result.failure()
                thumbnailUrl =
                    inputData.getString("KEY_FILE_THUMBNAIL") ?: return Result.failure()
            }

            var courseItem = inputData.getString("KEY_COURSE_ITEM") ?: return Result.failure()
            val categoryItem =
                inputData.getString("KEY_CATEGORY_ITEM") ?: return Result.failure()
            val subCategoryItem =
                inputData.getString("KEY_SUBCATEGORY_ITEM") ?: return Result.failure()
            val videoFormat =
                inputData.getString("KEY_VIDEO_FORMAT_ITEM") ?: return Result.failure()

            // Malformed JSON makes Gson throw, which reaches the catch below and returns retry.
            courseListItem = Gson().fromJson(courseItem, CourseListItem::class.java)
            categoryListItem = Gson().fromJson(categoryItem, CategoryListItem::class.java)
            this.subCategoryItem = Gson().fromJson(subCategoryItem, SubCategoryItem::class.java)
            this.videoFormatItem = Gson().fromJson(videoFormat, VideoFormat::class.java)
            notificationId = id.hashCode()
            startTime = System.currentTimeMillis()
            // Promotes the worker to the foreground, which needs a notification, so the first one
            // is built here with 0 progress and an ETA of 0.
            setForeground(
                ForegroundInfo(
                    notificationId,
                    showProgressNotification(
                        0,
                        downloadName,
                        DownloadHelpers.getETAString(context, 0)
                    )
                )
            )
        } catch (e: Exception) {
            return Result.retry()
        }

        try {
            val filePath = context.cacheDir.toString() + "/" + outputFileName
            val request = Request(inputUrl, filePath)
            request.setPriority(Priority.HIGH)
            request.setNetworkType(NetworkType.ALL)
            // The listener is added before enqueue so that no early events for this request are
            // missed.
            val listener = DownloadProgressListener(request, this)
            BaseApplication.fetchManager.addListener(listener)
            BaseApplication.fetchManager.enqueue(request, UpdatedRequestHandler.INSTANCE, ErrorHandler.INSTANCE)
            try {
                // Suspends until the listener completes the outcome: true gives success, and false
                // (error or cancel) gives failure.
                return if (downloadOutcome.await()) Result.success() else Result.failure()
            } finally {
                // If the await ended because the worker was cancelled, the outcome is still
                // incomplete and the fetch download is cancelled here; the listener is removed in
                // every case so it does not outlive the worker.
                if (!downloadOutcome.isCompleted) BaseApplication.fetchManager.cancel(request.id)
                BaseApplication.fetchManager.removeListener(listener)
            }
        } catch (e: java.lang.Exception) {
            return Result.retry()
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel() {
        val context = applicationContext
        val channelId = context.getString(R.string.download_channel_id)
        val channelName = context.getString(R.string.download_channel_name)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reuses the channel if one already exists under this id; otherwise it creates a new
            // one with low importance, which does not make a sound.
            notificationChannel = mNotificationManager.getNotificationChannel(channelId)
                ?: NotificationChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_LOW
                )
            mNotificationManager.createNotificationChannel(notificationChannel!!)
        }
    }

}
