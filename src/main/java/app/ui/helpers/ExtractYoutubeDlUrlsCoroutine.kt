/*
 * Fetches the format list for the fragment's video with youtube-dl and fills the fragment's
 * quality list with one row per distinct video quality. The video ID is the text after the first
 * "=" in the URL. The blocking getInfo call runs on the receiver scope's dispatcher, and every
 * view change is posted to the main thread. A failure shows a toast, but the list is still shown
 * afterwards, with the formats collected so far, possibly none.
 */
package app.ui.helpers

import com.idanatz.oneadapter.CourseListAdapter
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralverix.app.data.model.VideoFormat
import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.extractYoutubeDlUrlsCoroutine(fragment: DownloadVideoFragment) {
    val models = ArrayList<VideoFormat>()
    // Index 1 is the segment after the first "=": "watch?v=abc" gives "abc". A URL without "="
    // throws inside the try below.
    val split = fragment.video?.url?.split("=")!!.toTypedArray()
    try {
        val info = YoutubeDL.getInstance().getInfo("https://www.youtube.com/watch?v=${split[1]}")
        val formats = info?.formats

        formats?.forEach {
            // Skips audio-only formats, whose video codec is reported as "none".
            if (it.vcodec != "none") {
                val quality = it.formatNote ?: return@forEach
                // On an empty list this always adds, even a DASH note. After that, any DASH note
                // or repeated note is rejected, so notes "360p", "360p", "DASH video" give one
                // entry.
                if (models.none { quality.contains("DASH") || it.formatNote == quality }) {
                    models.add(
                        VideoFormat(
                            quality,
                            it.formatId,
                            it.fileSize,
                            it.acodec,
                            it.vcodec,
                            split[1],
                            it.ext,
                        )
                    )
                }
            }
        }
    }catch (e: Exception){
        launch(Dispatchers.Main) {
            fragment._binding.progressBar.visibility = View.GONE
            Toast.makeText(fragment.requireContext(), e.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }
    // Runs on success and after the error branch alike, so the main layout is always restored.
    launch(Dispatchers.Main) {
        fragment._binding.constraintDownloading.visibility = View.GONE
        fragment._binding.constraintDownloaded.visibility = View.GONE
        fragment._binding.constraintMain.visibility = View.VISIBLE

        fragment._binding.recyclerViewQuality.layoutManager =
            LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
        val adapter = CourseListAdapter(fragment._binding.recyclerViewQuality)
        adapter.setBinder(VideoFormatItemBinder( fragment))
        adapter.setItems(models)

        fragment._binding.progressBar.visibility = View.GONE

    }
}
