/*
 * Gson maps a notification JSON object onto this nullable record, and OneAdapter diffs it through
 * Diffable. Items are matched by object identity rather than by notificationId, and their contents
 * never compare equal, so the adapter treats each comparison as a change.
 */
package com.ralverix.app.data.model.notification

import com.google.gson.annotations.SerializedName
import com.idanatz.oneadapter.Diffable

/**
 * Every parameter has a default, so fields missing from the JSON stay null; courseId is Any? so
 * Gson accepts whatever JSON type arrives for it.
 */
data class NotificationItem(

    @SerializedName("image")
    val image: String? = null,
    @SerializedName("saved")
    val saved: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("repeatAfter")
    val repeatAfter: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("notifyType")
    val notifyType: String? = null,
    @SerializedName("notificationTime")
    val notificationTime: String? = null,
    @SerializedName("notificationId")
    val notificationId: String? = null,
    @SerializedName("candidateId")
    val candidateId: String? = null,
    @SerializedName("courseId")
    val courseId: Any? = null,
    @SerializedName("repeatCount")
    val repeatCount: String? = null
) : Diffable {
    // Identity-based, so two equal items still count as distinct entries
    override fun getUniqueIdentifier(): Long {
        // A freshly parsed copy of the same notification gets a new identity, so after a reload
        // every item looks new.
        return System.identityHashCode(this).toLong()
    }

    override fun areContentTheSame(other: Any): Boolean {
        // Always false, so items with matching identifiers are still reported as having changed
        // content.
        return false
    }
}
