/*
 * Gson model of the loginCtx object: the IDP key maps to SocialDataIdp, and the remaining keys
 * fill string fields and string lists as they arrive in the JSON.
 */
package com.alreto.intermedio.data.server.responses.GetSocialData

import com.google.gson.annotations.SerializedName

data class LoginCTXResponse (

	@SerializedName("IDP")
	val idp: SocialDataIdp,

	@SerializedName("ecId")
	val ecId: String,

	@SerializedName("nextAuthFactors")
	val nextAuthFactors: ArrayList<String>,

	@SerializedName("nextOp")
	val nextOp: ArrayList<String>,

	@SerializedName("requestState")
	val requestState: String,

	@SerializedName("status")
	val status: String
)
