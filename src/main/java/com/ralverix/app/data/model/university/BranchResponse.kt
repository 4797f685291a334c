/*
 * Gson fills branchList and branchCount, with the count kept as a String that is never checked
 * against the list size.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

data class BranchResponse(

  @SerializedName("branchList")
  val branchList: List<BranchListItem> = arrayListOf(),

  @SerializedName("branchCount")
  val branchCount: String? = null
)
