/*
 * One configured identity provider; Gson maps idpId, idpName and idpType to id, nombre and tipo.
 */
package com.alreto.intermedio.data.server.responses.GetSocialData

import com.google.gson.annotations.SerializedName

data class LoginSocialRedSocial (
	@SerializedName("idpId")
	val id: String,

	@SerializedName("idpName")
	val nombre: String,

	@SerializedName("idpType")
	val tipo: String
)
