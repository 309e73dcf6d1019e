/*
 * Holds a user profile as a serializable data class in which every parameter has a default, so any
 * subset can be passed; updated and created default to the moment of construction.
 */
package com.alreto.intermedio.domain

import java.io.Serializable
import java.util.Date

data class UserCustom(
        var idUsuario: String = "",
        var correo: String = "",
        val codigoPais: String? = null,
        val celular: String? = null,
        var nombre: String = "",
        var apellidos: String = "",
        val fechaNacimiento: String? = "",
        val zipCode: String? = null,
        val genero: Genre = Genre.OMIT,
        val isSocialUser: Boolean = false,
        val initWithFavStops: Boolean = false,
        var pushNotificationsEnabled: Boolean = true,
        val updated: Date = Date(),
        val created: Date = Date(),
        val synced: Boolean = true,
        val idPais: Int = 1,
        val cp: String = "",
        val grupo: String = "") : Serializable {

  /**
   * Each constant carries a one-letter code in genre; OMIT is the default for genero.
   */
  enum class Genre(val genre: String) {
    MALE("M"),
    FEMALE("F"),
    OMIT("O")
  }
}
