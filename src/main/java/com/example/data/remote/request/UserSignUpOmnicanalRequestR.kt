package com.example.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Request for user sign-up to send to Omnicanal service
 */
data class UserSignUpOmnicanalRequestR(
    @SerializedName("idEmpresa")
    val idEmpresa: Int,

    @SerializedName("nombre")
    val nombre: String,

    @SerializedName("apellidos")
    val apellidos: String,

    @SerializedName("usuario")
    val usuario: String,

    @SerializedName("contrasenia")
    val contrasenia: String,

    @SerializedName("llave")
    val llave: String,

    @SerializedName("newsletter")
    val newsletter: Boolean,

    @SerializedName("grupo")
    val grupo: String,

    @SerializedName("codigo")
    val codigo: String,

    @SerializedName("idPais")
    val idPais: Int,

    @SerializedName("bitacora")
    val bitacora: BitacoraRequestR
)
