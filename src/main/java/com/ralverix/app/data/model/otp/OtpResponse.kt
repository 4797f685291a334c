/*
 * Gson fills this OTP reply with the candidate's login data and the OTP as a nullable Long.
 */
package com.ralverix.app.data.model.otp

import com.ralverix.app.data.model.candidateLogin.CandidateLoginData
import com.google.gson.annotations.SerializedName

data class OtpResponse(

    @field:SerializedName("candidate")
    val candidate: CandidateLoginData? = null,

    @field:SerializedName("otp")
    val otp: Long? = null
)
