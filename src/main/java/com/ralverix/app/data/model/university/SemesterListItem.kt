/*
 * Gson maps a semester entry that OneAdapter lists can diff by semId, while isSelected has no
 * serialized name and is kept as mutable list state.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

import com.idanatz.oneadapter.Diffable

data class SemesterListItem(

	@SerializedName("branchId")
	val branchId: String? = null,

	@SerializedName("semId")
	val semId: String? = null,

	@SerializedName("active")
	val active: String? = null,

	@SerializedName("semname")
	val semname: String? = null,

	var isSelected: Boolean = false
): Diffable{
	override fun areContentTheSame(other: Any): Boolean {
		return false
	}

	override fun getUniqueIdentifier(): Long {
		// Throws if semId is null or not a number, because the key must parse to a Long.
		return semId!!.toLong()
	}

}
