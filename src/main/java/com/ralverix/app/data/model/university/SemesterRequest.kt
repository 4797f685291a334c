/*
 * Wraps SemesterData so that Gson nests it under the "data" key.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

data class SemesterRequest(
  @SerializedName("data")
  val data: SemesterData? = null
)
