package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

/**
 * additionalData names the operation the code is for, such as "registrar".
 */
data class EmailVerificationCodeRequest(
    @SerializedName("operacion")
    val additionalData: String,
    @SerializedName("usuario")
    val identifier: String,
    @SerializedName("idEmpresa")
    val organizationId: Int,
    @SerializedName("newsletter")
    val strictOrgIdPolicy: Boolean
)
