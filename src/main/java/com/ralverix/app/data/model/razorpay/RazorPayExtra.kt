/*
 * Gson model holding an item's id and type plus a candidate id, all kept as strings that default
 * to null.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

data class RazorPayExtra(
    @SerializedName("itemId") val itemId: String? = null,
    @SerializedName("itemType") val itemType: String? = null,
    @SerializedName("candidateId") val candidateId: String? = null
)
