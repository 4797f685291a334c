/*
 * Gson wrapper for a JSON notificationList array; an absent key leaves an empty list.
 */
package com.ralverix.app.data.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationList(
    @SerializedName("notificationList")
    val notificationList: ArrayList<NotificationItem> = arrayListOf()
)
