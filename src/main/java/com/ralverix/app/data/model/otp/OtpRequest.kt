/*
 * Request body for an OTP, carrying a mobile number and a preset companyId.
 */
package com.ralverix.app.data.model.otp

import com.google.gson.annotations.SerializedName

data class OtpRequest(

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("companyId")
    val companyId: String = "9",
)
