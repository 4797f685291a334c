/*
 * Company id and integer app version for the request body; Gson's default settings drop null
 * fields when serializing.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

data class UpdateRequestData(

	@SerializedName("companyId") val companyId: Int? = null,

@SerializedName("appVersion") val appVersion : Int? = null
)
