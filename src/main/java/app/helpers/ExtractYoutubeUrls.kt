/*
 * Fetches the format list for one video through YoutubeDL, filters it into the shared formats
 * list, and then shows that list in a RecyclerView with a VideoDownloadBinder. The extract call
 * must run inside a coroutine, and the lookup runs on the caller's dispatcher. View changes are
 * launched on Main in the given scope. On failure the progress bar is hidden and a toast is shown,
 * but the list is still displayed with whatever formats were already collected.
 */
package app.helpers

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.idanatz.oneadapter.CourseListAdapter
import com.ralverix.app.data.model.VideoFormat
import com.ralverix.app.data.model.playlist.CategoryListItem
import com.ralverix.app.data.model.videoCouses.CourseListItem
import com.ralverix.app.data.model.videoCouses.SubCategoryItem
import com.ralverix.app.data.model.videoCouses.VideoListItem
import com.ralverix.app.data.model.videoCouses.VideoQualities
import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The class holds every view and model the binder needs, and formats is changed in place, so
 * entries already in it take part in the duplicate check.
 */
class ExtractYoutubeUrls(
    private val scope : CoroutineScope,
    private val videoModel : VideoListItem,
    private val formats: ArrayList<VideoFormat>,
    private val progressBar: ProgressBar,
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val courseName: String,
    private val categoryName: String,
    private val qualities: List<VideoQualities>,
    private val course: CourseListItem,
    private val category: CategoryListItem,
    private val subcategory: SubCategoryItem,
    private val showDownloadOfflineAllowed: Boolean
) {
    suspend fun extract(){
        // The video id is the text after the first "=" up to any "&", e.g. "...watch?v=abc" gives "abc". The
        // null assertion sits outside the try, so a null url reaches the caller.
        val ss = videoModel.url!!.split("=", "&")

        try {
            // The getInfo call runs directly in the caller's context, so the caller's dispatcher
            // decides which thread runs the lookup.
            val response = YoutubeDL.getInstance().getInfo("https://www.youtube.com/watch?v=" + ss[1])
            // Only formats that carry video are kept, because those whose vcodec is "none" are
            // skipped.
            response?.formats?.forEach { f ->
                if (f.vcodec != "none")
                {
                    // Check if a format with the same note already exists
                    if (formats.isNotEmpty()) {
                        // While the list is empty, any format is added, even a DASH one. After
                        // that, notes containing "DASH" or matching a stored note are dropped, so
                        // notes "360p", "360p", "720p DASH" add only "360p".
                        val noteWithDash = f.formatNote?.contains("DASH") == true
                        val hasNote = formats.any { it.formatNote == f.formatNote }
                        if (noteWithDash || hasNote)
                        {
                            // This label return ends only the current lambda call and moves on to
                            // the next format.
                            return@forEach
                        }
                    }
                    // Each entry is stored with isDownloadingStarted set to true and the parsed
                    // video id.
                    formats.add(
                        VideoFormat(
                            formatNote = f.formatNote,
                            formatId = f.formatId,
                            filesize = f.fileSize,
                            acodec = f.acodec,
                            vcodec = f.vcodec,
                            videoId = ss[1],
                            ext = f.ext,
                            isDownloadingStarted = true,
                            url = f.url
                        )
                    )


                }

            }
        }catch(e : Exception){
            scope.launch(Dispatchers.Main){
                progressBar.visibility = View.GONE
                Toast.makeText(context, e.localizedMessage,android.widget.Toast.LENGTH_SHORT).show()
            }
        }

        // This block runs after both success and failure, and it is queued after any error block
        // in the same scope.
        scope.launch(Dispatchers.Main){
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Each call builds a new layout manager and adapter, replacing those already on the
            // view.
            val adapter = CourseListAdapter(recyclerView)
            adapter.setBinder(
                VideoDownloadBinder(
                    context,
                    courseName,
                    categoryName,
                    showDownloadOfflineAllowed,
                    course,
                    category,
                    subcategory,
                    videoModel,
                    qualities
                )
            )
            adapter.setItems(formats)
        }
    }
}
