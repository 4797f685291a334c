/*
 * Gson model of a university list; a missing universityList stays empty, and the count arrives as
 * text.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

data class UniversityResponse(
    @SerializedName("universityList") val universityList: List<UniversityListItem> = arrayListOf(),
    @SerializedName("universityCount") val universityCount: String? = null
)
