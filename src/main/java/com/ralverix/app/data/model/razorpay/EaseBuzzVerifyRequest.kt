/*
 * Nests an EaseBuzzVerify under the JSON key "data"; null when absent.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

data class EaseBuzzVerifyRequest(

	@SerializedName("data") val data: EaseBuzzVerify? = null
)
