/*
 * Gson model of the IDP object: configuredIDPs become LoginSocialRedSocial entries, while
 * credentials stay plain strings.
 */
package com.alreto.intermedio.data.server.responses.GetSocialData

import com.google.gson.annotations.SerializedName

data class SocialDataIdp (

	@SerializedName("configuredIDPs")
	val redesSociales: ArrayList<LoginSocialRedSocial>,

	@SerializedName("credentials")
	val credentials: ArrayList<String>

)
