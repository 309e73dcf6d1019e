/*
 * Gson model of the "contenido" object, exposing the "loginCtx" payload as codigo.
 */
package com.alreto.intermedio.data.server.responses.GetSocialData

import com.google.gson.annotations.SerializedName

data class GetSocialDataBody (

	@SerializedName("loginCtx")
	val codigo: LoginCTXResponse

)
