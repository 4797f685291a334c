/*
 * Holds the universityId that BranchRequest serializes under its "data" key.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

data class BranchData(
  @SerializedName("universityId")
  val universityId: Int? = null
)
