/*
 * Runs one file download as a coroutine worker. doWork reads the inputs, ends with failure as soon
 * as a required key is missing, then suspends on PRDownloader until its listener reports
 * completion or an error. Progress is shown in a notification keyed by this work request's id, and
 * that notification is cancelled when the download ends either way. On completion the course
 * insert starts on the io scheduler, and its observer is handed this worker. The work result
 * follows the download alone; it does not wait for the database writes.
 */
package com.ralverix.app.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.climaxacademy.app.R
import com.google.gson.Gson
import com.ralverix.app.data.model.playlist.CategoryListItem
import com.ralverix.app.data.model.videoCouses.CourseListItem
import com.ralverix.app.data.model.videoCouses.SubCategoryItem
import com.ralverix.app.database.AppDatabase
import download.PrCourseCategoryObserver
import downloader.Error
import downloader.OnDownloadListener
import downloader.PRDownloader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.suspendCancellableCoroutine
import utils.ProgressUtils
import kotlin.coroutines.resume

/**
 * Downloads a file (the same input keys as DownloadFileWorkManager) through PRDownloader into the
 * cache dir, with a progress notification; once done, the course, category, subcategory and file
 * rows are saved through PrCourseCategoryObserver's chain.
 */
class DownloadFilePRManager(@JvmField val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    /**
     * These are assigned in doWork before the download starts, and reading them earlier throws.
     * They and the public fields stay on the worker because the worker itself is handed to
     * PrCourseCategoryObserver.
     */
    lateinit var mAppDatabase: AppDatabase
    lateinit var courseListItem: CourseListItem
    lateinit var categoryListItem: CategoryListItem
    lateinit var subCategoryItem: SubCategoryItem
    @JvmField var url: String = ""
    @JvmField var name: String = ""
    @JvmField var outputFileName: String = ""
    @JvmField var fileType: String = ""
    @JvmField var videoId: String = ""
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Returns the shared database that doWork assigns; calling it before doWork throws, because
     * the lateinit property has no value yet.
     */
    fun getAppDatabase(): AppDatabase = mAppDatabase

    override suspend fun doWork(): Result {
        mAppDatabase = DownloadFileYoutubeManager.openDatabase(context)
        // Each elvis return ends the work with failure before any notification or download starts,
        // and it leaves the later fields unassigned.
        url = inputData.getString("KEY_INPUT_URL") ?: return Result.failure()
        name = inputData.getString("KEY_NAME") ?: return Result.failure()
        outputFileName = inputData.getString("KEY_OUTPUT_FILE_NAME") ?: return Result.failure()
        fileType = inputData.getString("KEY_FILE_TYPE") ?: return Result.failure()
        // Only video downloads require the original URL, which is kept as videoId; for every other
        // type it stays empty.
        if (fileType == "FILE_TYPE_VIDEO") {
            videoId = inputData.getString("KEY_ORIGINAL_URL") ?: return Result.failure()
        }
        courseListItem = Gson().fromJson(
            inputData.getString("KEY_COURSE_ITEM") ?: return Result.failure(), CourseListItem::class.java)
        categoryListItem = Gson().fromJson(
            inputData.getString("KEY_CATEGORY_ITEM") ?: return Result.failure(), CategoryListItem::class.java)
        subCategoryItem = Gson().fromJson(
            inputData.getString("KEY_SUBCATEGORY_ITEM") ?: return Result.failure(), SubCategoryItem::class.java)

        // Taken from the work request's UUID, so each request has its own notification id, and the
        // same id is used later to cancel it.
        val notificationId = id.hashCode()
        val channelId = context.getString(R.string.download_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, context.getString(R.string.download_channel_name),
                    NotificationManager.IMPORTANCE_LOW))
        }
        // This bridges PRDownloader's callbacks into the coroutine: doWork waits here until
        // onDownloadComplete resumes it with true or onError resumes it with false.
        val downloaded = suspendCancellableCoroutine<Boolean> { cont ->
        PRDownloader.download(url, context.cacheDir.toString(), outputFileName).build()
            .setOnProgressListener { progress ->
                val percent = if (progress.totalBytes > 0) (progress.currentBytes * 100 / progress.totalBytes).toInt() else 0
                notificationManager.notify(notificationId, NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.icon_square)
                    .setContentTitle("Downloading $name ...")
                    .setSubText(ProgressUtils.getProgressDisplayLine(progress.currentBytes, progress.totalBytes))
                    .setProgress(100, percent, false)
                    .build())
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    notificationManager.cancel(notificationId)
                    getAppDatabase().downloadDao().insertCourse(courseListItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PrCourseCategoryObserver(this@DownloadFilePRManager, courseListItem))
                    // Resumes right after subscribing, so the work reports success while the
                    // inserts are still running on their schedulers.
                    cont.resume(true)
                }

                override fun onError(error: Error) {
                    notificationManager.cancel(notificationId)
                    // A failed download writes no rows and becomes Result.failure.
                    cont.resume(false)
                }
            })
        }
        return if (downloaded) Result.success() else Result.failure()
    }
}
