/*
 * JSON body for password recovery: company id, the user's e-mail as usuario and the device log
 * under bitacora.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

data class RequestPasswordOmnicanalRecovery(
    @SerializedName("idEmpresa")
    val organizationId: Int,
    @SerializedName("usuario")
    val email: String,
    @SerializedName("bitacora")
    val bitacora: BitacoraRequest
)
