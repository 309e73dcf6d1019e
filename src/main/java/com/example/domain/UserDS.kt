/*
 * Holds one user's profile as a serializable value; every property has a default, so an instance
 * can be built with no arguments.
 */
package com.example.domain

import java.io.Serializable
import java.util.Date

/**
 * The updated and created properties default to the moment of construction.
 */
data class UserDS(
    var idUser: String = "",
    var email: String = "",
    val phonePrefix: String? = null,
    val phone: String? = null,
    var name: String = "",
    var surname: String = "",
    val birthDate: Date? = null,
    val zipCode: String? = null,
    val genre: Genre = Genre.OMIT,
    val isSocialUser: Boolean = false,
    val initWithFavStops: Boolean = false,
    var pushNotificationsEnabled: Boolean = true,
    val updated: Date = Date(),
    val created: Date = Date(),
    val synced: Boolean = true,
    val idPais: Int = 1
) : Serializable {

    /**
     * Each constant carries a one-letter code, and OMIT is the default.
     */
    enum class Genre(val genre: String) {
        MALE("M"),
        FEMALE("F"),
        OMIT("O")
    }
}
