/*
 * Top-level Gson reply: the encabezado header plus the contenido body, exposed as message.
 */
package com.alreto.intermedio.data.server.responses.GetSocialData

import com.google.gson.annotations.SerializedName

data class GetSocialDataResponse (

	@SerializedName("encabezado")
	val encabezado: GetSocialDataHeaderResponse,

	@SerializedName("contenido")
	val message: GetSocialDataBody

)
