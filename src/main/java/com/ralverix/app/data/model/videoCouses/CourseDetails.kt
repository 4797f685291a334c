/*
 * Wraps the course item read from JSON key candidateCourseDetails.
 */
package com.ralverix.app.data.model.videoCouses

import com.google.gson.annotations.SerializedName

data class CourseDetails(
    @SerializedName("candidateCourseDetails")
    var courseListItem: CourseListItem? = null
)
