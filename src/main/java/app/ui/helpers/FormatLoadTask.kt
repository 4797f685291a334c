package app.ui.helpers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The background load that DownloadStateObserver starts when the video stores no qualities: lists
 * the video's YouTube formats on the fragment (extractYoutubeDlUrlsCoroutine).
 */
class FormatLoadTask(private val fragment: DownloadVideoFragment, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.extractYoutubeDlUrlsCoroutine(fragment)
        return Unit
    }
}
