/*
 * Describes a user profile whose fields all have defaults, so User() gives an empty profile with
 * created and updated set to the construction time; Serializable lets it go through Java
 * serialization.
 */
package com.alreto.intermedio.domain

import java.io.Serializable
import java.util.Date

data class User(
    val idUser: String = "",
    val email: String = "",
    val phonePrefix: String? = null,
    val phone: String? = null,
    val name: String = "",
    val surname: String = "",
    val birthDate: Date? = null,
    val zipCode: String? = null,
    val genre: Genre = Genre.OMIT,
    val isSocialUser: Boolean = false,
    val initWithFavStops: Boolean = false,
    val pushNotificationsEnabled: Boolean = false,
    val updated: Date = Date(),
    val created: Date = Date(),
    val synced: Boolean = true,
    val idPais: Int = 1,
    val isProfileCompleted: Boolean = false
) : Serializable {

    /**
     * Each constant carries its one-letter code in genre.
     */
    enum class Genre(val genre: String) {
        MALE("M"), FEMALE("F"), OMIT("O")
    }

    /**
     * Compares by string value, so any difference in case or whitespace returns false.
     */
    fun passwordAndConfirmedPasswordAreTheSame(pass: String, confirmedPass: String): Boolean {
        return pass == confirmedPass
    }
}
