/*
 * Nests RazorPayRequestData under JSON key "data"; declared var so callers can set it later.
 */
package com.ralverix.app.data.model.razorpay

import com.google.gson.annotations.SerializedName

data class GenerateOrderRequest (

	@SerializedName("data") var data : RazorPayRequestData? = null
)
