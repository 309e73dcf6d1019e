/*
 * Holds a user's profile as a serializable data class; every field has a default, so a no-argument
 * instance is possible, and created and updated default to construction time.
 */
package com.example.domain

import java.io.Serializable
import java.util.Date

/**
 * Class representing the user information
 */
data class User(
    var idUsuario: String = "",
    var correo: String = "",
    val codigoPais: String? = null,
    val celular: String? = null,
    var nombre: String = "",
    var apellidos: String = "",
    val fechaNacimiento: String? ="",
    val zipCode: String? = null,
    val genero: Genre = Genre.OMIT,
    val isSocialUser:Boolean = false,
    val initWithFavStops: Boolean = false,
    var pushNotificationsEnabled: Boolean = true,
    val updated: Date = Date(),
    val created: Date = Date(),
    val synced: Boolean = true,
    val idPais: Int = 1,
    val cp: String ="",
    val grupo: String ="",
) : Serializable{

    /**
     * Each constant carries a one-letter code in genre; OMIT is the default for genero.
     */
    enum class Genre(val genre: String) {
        MALE("M"),
        FEMALE("F"),
        OMIT("O")
    }

}
