package com.ralverix.app.data.model.videoCouses

import com.google.gson.annotations.SerializedName

import com.idanatz.oneadapter.Diffable

import java.io.Serializable

data class VideoQualities(
    @SerializedName("url") val url: String? = null,
    @SerializedName("quality") val quality: String? = null,
    @SerializedName("filesize") val fileSize: Long? = 0L
): Diffable, Serializable{
    /**
     * Always false, so any two items compare as changed content.
     */
    override fun areContentTheSame(other: Any): Boolean = false
    /**
     * Identity hash, not the data-class fields: equal copies get different identifiers.
     */
    override val uniqueIdentifier: Long
        get() = System.identityHashCode(this).toLong()
}
