/*
 * Puts a university, a branch and a semester item into one Gson object, and each of the three may
 * be null.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

data class UnivUpdate(

  @SerializedName("university")
  val university: UniversityListItem? = null,

  @SerializedName("branch")
  val branch: BranchListItem? = null,

  @SerializedName("sem")
  val sem: SemesterListItem? = null
)
