/*
 * Holds the branchId that SemesterRequest serializes under its "data" key.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

data class SemesterData(
  @SerializedName("branchId")
  val branchId: Int? = null
)
