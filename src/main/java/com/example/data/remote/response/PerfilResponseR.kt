/*
 * Holds a user profile read from a remote JSON response, with each @SerializedName binding a
 * property to the key of the same name; only idUsuario is declared non-nullable.
 */
package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The nullable Boolean grupo has three states: true, false or null.
 */
data class PerfilResponseR(
    @SerializedName("idUsuario")
    val idUsuario: String,
    
    @SerializedName("nombre")
    val nombre: String?,
    
    @SerializedName("apellidos")
    val apellidos: String?,
    
    @SerializedName("correo")
    val correo: String?,
    
    @SerializedName("genero")
    val genero: String?,
    
    @SerializedName("celular")
    val celular: String?,
    
    @SerializedName("codigoPais")
    val codigoPais: String?,
    
    @SerializedName("clavePais")
    val clavePais: String?,
    
    @SerializedName("fechaNacimiento")
    val fechaNacimiento: String?,
    
    @SerializedName("cp")
    val cp: String?,
    
    @SerializedName("grupo")
    val grupo: Boolean?,
    
    @SerializedName("fechaRegistro")
    val fechaRegistro: String?
)
