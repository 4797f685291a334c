/*
 * Handles the Boolean answer for deleting a download row, in one of two modes chosen by which
 * public constructor built the callback. On true, it deletes the stored file, launches a coroutine
 * for the remaining cleanup, and posts a DownloadPdfRunnable with an outcome code to the main
 * thread 500 ms later. On false it does nothing.
 */
package app.ui.home

import app.data.local.Download

import android.os.Handler
import android.os.Looper
import app.data.local.DownloadedVideo
import com.idanatz.oneadapter.DownloadItem
import app.helpers.ResultCallback
import com.ralverix.app.ui.home.DownloadPdfListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * The argument order alone picks the mode: (fragment, item) sets `fun` to 0, for Download items,
 * and (item, fragment) sets it to 1, for DownloadedVideo items.
 */
class DownloadPdfCallback private constructor(private val fragment: DownloadPdfListFragment, private val item: DownloadItem<*>, private val `fun`:Int) : ResultCallback {
    constructor(fragment: DownloadPdfListFragment, item: DownloadItem<*>) : this(fragment,item,0)
    constructor(item: DownloadItem<*>, fragment: DownloadPdfListFragment) : this(fragment,item,1)

    /**
     * o must be a Boolean, and a null or non-Boolean value fails the cast.
     */
    override fun onResult(o: Any?){
        if (`fun`==0) {
            if (o as Boolean) {
                // The saved PDF goes with its row, as a deleted video's file does below.
                File((item.data as Download).downloadLocation).delete()
                // The coroutine runs in GlobalScope, so it is not cancelled with the fragment.
                GlobalScope.launch(block = FeatureNotesSuspendLambda(fragment, item as DownloadItem<Download>, null) as suspend CoroutineScope.() -> Unit)

                val runnable = DownloadPdfRunnable(fragment, 0)
                Handler(Looper.getMainLooper()).postDelayed(runnable, 500)
            }
        }
        else
        {
            if (o as Boolean) {

                try {
                    // remove the downloaded file from storage
                    val f = File((item.data as DownloadedVideo).getDownloadLocation())
                    if (f.exists()) {
                        f.delete()

                    }

                } catch (e: Exception) {
                    // When an Exception is thrown, the cleanup coroutine and the refresh still
                    // run, with code 2, and the method returns early. The codes are 1 on success,
                    // 2 on Exception and 3 on any other Throwable.
                    GlobalScope.launch(Dispatchers.IO, block = FileCleanupSuspendLambda(fragment, item, null) as suspend CoroutineScope.() -> Unit)

                    val runnable = DownloadPdfRunnable(fragment, 2)
                    Handler(Looper.getMainLooper()).postDelayed(runnable, 500)
                    return
                } catch (e: Throwable) {
                    // A Throwable that is not an Exception gets the same cleanup and refresh with
                    // code 3, and is then rethrown to the caller.
                    GlobalScope.launch(Dispatchers.IO, block = FileCleanupSuspendLambda(fragment, item, null) as suspend CoroutineScope.() -> Unit)

                    val runnable = DownloadPdfRunnable(fragment, 3)
                    Handler(Looper.getMainLooper()).postDelayed(runnable, 500)
                    throw e
                }

                // This is the normal path after the file check: the cleanup runs on
                // Dispatchers.IO, and code 1 is posted 500 ms later.
                GlobalScope.launch(Dispatchers.IO, block = FileCleanupSuspendLambda(fragment, item, null) as suspend CoroutineScope.() -> Unit)

                val runnable = DownloadPdfRunnable(fragment, 1)
                Handler(Looper.getMainLooper()).postDelayed(runnable, 500)

            }

        }

    }


}
