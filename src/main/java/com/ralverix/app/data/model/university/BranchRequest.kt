/*
 * Wraps BranchData so that Gson nests it under the "data" key.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

data class BranchRequest(
  @SerializedName("data")
  val data: BranchData? = null
)
