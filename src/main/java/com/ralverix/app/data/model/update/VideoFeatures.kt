/*
 * Gson-mapped holder for video playback and download settings, each field read from the JSON key
 * named in its annotation.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key absent from the JSON leaves its field null.
 */
data class VideoFeatures(
    @SerializedName("youtubePlayer") val youtubePlayer: Int? = null,
    @SerializedName("awsPlayAllowed") val awsPlayAllowed: Boolean? = null,
    @SerializedName("awsDownloadAllowed") val awsDownloadAllowed: Boolean? = null,
    @SerializedName("awsPlayer") val awsPlayer: Int? = null,
    @SerializedName("downloadEnabled") val downloadEnabled: Boolean? = null,
    @SerializedName("youtubeCustomPlayer") val youtubeCustomPlayer: Boolean? = null
)
