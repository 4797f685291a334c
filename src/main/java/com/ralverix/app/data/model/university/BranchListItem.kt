/*
 * Gson maps a branch entry that OneAdapter lists can diff by its id, while isSelected has no
 * serialized name and is kept as mutable list state.
 */
package com.ralverix.app.data.model.university

import com.google.gson.annotations.SerializedName

import com.idanatz.oneadapter.Diffable

data class BranchListItem(

	@SerializedName("universityId")
	val universityId: String? = null,

	@SerializedName("branchName")
	val branchName: String? = null,

	@SerializedName("active")
	val active: String? = null,

	@SerializedName("id")
	val id: String? = null,

	var isSelected: Boolean = false
): Diffable{
	override fun areContentTheSame(other: Any): Boolean {
		return false
	}

	override fun getUniqueIdentifier(): Long {
		// Throws if id is null or not a number, because the key must parse to a Long.
		return id!!.toLong()
	}

}
