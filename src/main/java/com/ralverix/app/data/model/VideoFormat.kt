package com.ralverix.app.data.model

import com.idanatz.oneadapter.Diffable
import java.io.Serializable

/** One stream format of a YouTube video (from the format extraction): its note, codecs and URL. */
data class VideoFormat(
    val formatNote: String? = null,
    val formatId: String? = null,
    val filesize: Long = 0L,
    val acodec: String? = null,
    val vcodec: String? = null,
    val videoId: String? = null,
    val ext: String? = null,
    var isDownloadingStarted: Boolean = false,
    val url: String? = null
) : Diffable, Serializable {
    override fun areContentTheSame(other: Any): Boolean = this == other
    override fun getUniqueIdentifier(): Long = (formatId ?: formatNote ?: "").hashCode().toLong()
}
