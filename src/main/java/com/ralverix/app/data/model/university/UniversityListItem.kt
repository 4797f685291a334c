package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

import com.idanatz.oneadapter.Diffable

data class UniversityListItem(
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("active") val active: String? = null,
    @SerializedName("id") val id: String? = null,
    var isSelected: Boolean = false
) : Diffable {
    /**
     * Throws if id is null or not numeric.
     */
    override val uniqueIdentifier: Long get() = id!!.toLong()
    /**
     * Always false, so matching ids still count as changed.
     */
    override fun areContentTheSame(other: Any): Boolean = false
}
