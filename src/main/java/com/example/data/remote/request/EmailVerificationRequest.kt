/*
 * Gson serializes these four values into one JSON object, with idEmpresa as a number and
 * newsletter as a boolean.
 */
package com.example.data.remote.request

import com.google.gson.annotations.SerializedName

data class EmailVerificationRequest(
    @SerializedName("operacion")
    val operacion: String,

    @SerializedName("usuario")
    val usuario: String,

    @SerializedName("idEmpresa")
    val idEmpresa: Int,

    @SerializedName("newsletter")
    val newsletter: Boolean
)
