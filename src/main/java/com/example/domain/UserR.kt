/*
 * Models a serializable user profile record in which every field has a default, so an instance can
 * be created with no arguments.
 */
package com.example.domain

import java.io.Serializable
import java.util.Date

/**
 * The updated and created fields default to the moment the object is built, and the var fields can
 * be changed after creation.
 */
data class UserR(
        var idUsuario: String = "",
        var correo: String = "",
        val codigoPais: String? = "",
        val celular: String? = "",
        var nombre: String = "",
        var apellidos: String = "",
        val fechaNacimiento: String? = "",
        val zipCode: String? = "",
        val genero: Genre = Genre.OMIT,
        val isSocialUser: Boolean = false,
        val initWithFavStops: Boolean = false,
        var pushNotificationsEnabled: Boolean = true,
        val updated: Date = Date(),
        val created: Date = Date(),
        val synced: Boolean = true,
        val idPais: Int = 1,
        val cp: String = "",
        val grupo: String = ""
)  : Serializable {

    /**
     * Each constant carries a one-letter code in genre, and OMIT is the default for genero.
     */
    enum class Genre(val genre: String) {
        MALE("M"), FEMALE("F"), OMIT("O")
    }
}
