/*
 * Gson fills semesterCount and semesterList, with the count kept as a String that is never checked
 * against the list size.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

data class SemesterResponse(

  @SerializedName("semesterCount")
  val semesterCount: String? = null,

  @SerializedName("semesterList")
  val semesterList: List<SemesterListItem> = arrayListOf()
)
