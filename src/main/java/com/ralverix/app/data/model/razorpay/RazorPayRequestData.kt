/*
 * Mutable request body listing items together with company id, candidate id and coupon text.
 * actualPrice is the only non-null field, so it is serialized as 0 unless set.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

data class RazorPayRequestData(
    @SerializedName("companyId") var companyId: Int? = null,
    @SerializedName("itemList") var itemList: List<ItemListItem>? = null,
    @SerializedName("candidateId") var candidateId: Int? = null,
    @SerializedName("couponText") var couponText: String? = null,
    @SerializedName("actualPrice") var actualPrice: Int = 0,
)
