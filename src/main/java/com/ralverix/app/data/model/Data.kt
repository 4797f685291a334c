/*
 * Wraps the teacher list together with its count, which arrives as a string rather than a number.
 */
package com.ralverix.app.data.model

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("teacherList")
	val teacherList: List<TeacherListItem?>? = null,

	@field:SerializedName("teacherCount")
	val teacherCount: String? = null
)
