/*
 * Describes one teacher entry in the list; every value, including the ids and the active flag, is
 * a nullable string.
 */
package com.ralverix.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * The "specilazation" key must stay spelled as shown, because SerializedName matches JSON keys
 * exactly.
 */
data class TeacherListItem(
    @field:SerializedName("specilazation")
    val specilazation: String? = null,

    @field:SerializedName("companyId")
    val companyId: String? = null,

    @field:SerializedName("teacherId")
    val teacherId: String? = null,

    @field:SerializedName("teacherName")
    val teacherName: String? = null,

    @field:SerializedName("profilePic")
    val profilePic: String? = null,

    @field:SerializedName("aboutTeacher")
    val aboutTeacher: String? = null,

    @field:SerializedName("active")
    val active: String? = null
)
