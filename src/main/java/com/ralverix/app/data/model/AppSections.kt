/*
 * Holds one section of a deserialized app layout: display properties such as layout, colours, icon
 * and title, three flags, and nested sections of the same type, which together form a tree.
 */
package com.ralverix.app.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including each entry of appSections, so code that walks the tree must
 * check for null at every level; a flag sent as JSON null becomes null rather than false.
 */
data class AppSections(

	@field:SerializedName("layout")
	val layout: String? = null,

	@field:SerializedName("backgroundColor")
	val backgroundColor: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("inActiveColor")
	val inActiveColor: String? = null,

	@field:SerializedName("activeColor")
	val activeColor: String? = null,

	@field:SerializedName("isDefault")
	val isDefault: Boolean? = false,

	@field:SerializedName("shouldShowMyCourses")
	val shouldShowMyCourses: Boolean? = false,

	@field:SerializedName("shouldShowSearchBar")
	val shouldShowSearchBar: Boolean? = false,

	@field:SerializedName("appSections")
	val appSections: List<AppSections?>? = null
)
