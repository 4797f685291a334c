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
     * Derived from teacherId, so each teacher has its own identifier.
     */
    override fun getUniqueIdentifier(): Long = teacherId.hashCode().toLong()

    /**
     * Compares all fields.
     */
    override fun areContentTheSame(other: Any): Boolean {
        return other is Teacher
                && this == other
    }


}
