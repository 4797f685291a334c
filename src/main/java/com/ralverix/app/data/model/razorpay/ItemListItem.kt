/*
 * Gson model of one item with id, type and name, all mutable and null by default; Serializable for
 * Java object serialization.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ItemListItem (

	@SerializedName("itemId")
	var itemId : Int? = null,

	@SerializedName("itemType")
	var itemType : String? = null,

	@SerializedName("itemName")
	var itemName : String? = null
) : Serializable
