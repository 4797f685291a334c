package com.ralverix.app.data.model

/**
 * One downloadable quality of a video: a YouTube format (isYoutube, downloaded from the video's own
 * URL) or a direct file of the video's stored qualities (downloadUrl). The text fields are
 * nullable as youtube-dl's formats are; url is the format's own stream address.
 */
data class VideoFormat @JvmOverloads constructor(
    val formatNote: String?,
    val formatId: String?,
    val filesize: Long,
    val acodec: String?,
    val vcodec: String?,
    val videoId: String,
    val ext: String?,
    val isYoutube: Boolean = true,
    val downloadUrl: String? = null,
    val isDownloadingStarted: Boolean = false,
    val url: String? = null
)
