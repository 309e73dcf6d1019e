package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * The password goes encrypted with llaveDeCifrado; otc is the code the user received by e-mail.
 */
data class UserSignUpOmnicanalRequest(
    @SerializedName("idEmpresa")
    val organizationId: Int,
    @SerializedName("nombre")
    val firstName: String,
    @SerializedName("apellidos")
    val lastName: String,
    @SerializedName("usuario")
    val email: String,
    @SerializedName("contrasenia")
    val contrasenia: String,
    @SerializedName("llave")
    val llaveDeCifrado: String,
    @SerializedName("newsletter")
    val isTemporaryPassword: Boolean,
    @SerializedName("grupo")
    val createdBy: String,
    @SerializedName("codigo")
    val otc: String,
    @SerializedName("idPais")
    val idPais: Int,
    @SerializedName("bitacora")
    val bitacora: BitacoraRequest
)
