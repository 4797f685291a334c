package com.ralverix.app.data.model.about_us_Model

import com.idanatz.oneadapter.Diffable

data class Teacher(
    val aboutTeacher: String,
    val active: String,
    val companyId: String,
    val profilePic: String,
    val specilazation: String,
    val teacherId: String,
    val teacherName: String
) : Diffable {
    /**
     * companyId must parse as a Long, or toLong throws NumberFormatException.
     */
    override val uniqueIdentifier: Long
        get() = companyId.toLong()

    /**
     * Compares only companyId; the other fields are ignored.
     */
    override fun areContentTheSame(other: Any): Boolean {
        return other is Teacher
                && companyId == other.companyId
    }


}
