/*
 * Course-type record mapped by Gson; every field, including id and active, is a nullable string
 * that defaults to null.
 */
package com.ralverix.app.data.model.videoCouses

import com.google.gson.annotations.SerializedName

data class CourseTypeData(
    @SerializedName("courseType") val courseType: String? = null,
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("meta") val meta: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null
)
