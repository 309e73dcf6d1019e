/*
 * Gson model of the "encabezado" header, carrying the server's codigo and mensaje strings.
 */
package com.alreto.intermedio.data.server.responses.GetSocialData

import com.google.gson.annotations.SerializedName

data class GetSocialDataHeaderResponse (

	@SerializedName("codigo")
	val codigo: String,

	@SerializedName("mensaje")
	val mensaje: String

)
