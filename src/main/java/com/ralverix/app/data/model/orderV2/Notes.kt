/*
 * Holds the notes object nested inside an Order, tying it to item, company, candidate and coupon
 * identifiers.
 */
package com.ralverix.app.data.model.orderV2

import com.google.gson.annotations.SerializedName

/**
 * All five fields are nullable strings; a missing key leaves its field null.
 */
data class Notes(
    @SerializedName("itemId")
    val itemId: String?=null,
    @SerializedName("companyId")
    val companyId: String?=null,
    @SerializedName("itemType")
    val itemType: String?=null,
    @SerializedName("candidateId")
    val candidateId: String?=null,
    @SerializedName("couponId")
    val couponId:String?=null
)
