/*
 * Holds a user record: login details, optional phone, name, birth date and postal code, gender
 * text, several flags and two timestamps.
 */
package com.alreto.intermedio.data.database.entities

import com.alreto.intermedio.domain.User.Genre
import java.util.Date

/**
 * All fields have defaults, so User() builds an empty record whose genre is Genre.OMIT's string
 * and whose timestamps are the construction time.
 */
data class User(
    val id_user: String = "",
    val email: String = "",
    val pass: String = "",
    val phone_prefix: String? = null,
    val phone: String? = null,
    val name: String = "",
    val surname: String = "",
    val birth_date: Date? = null,
    val zip_code: String? = null,
    val genre: String = Genre.OMIT.genre,
    val is_social_user: Boolean = false,
    val init_with_fav_stops: Boolean = false,
    val push_notifications_enabled: Boolean = false,
    val updated: Date = Date(),
    val created: Date = Date(),
    val synced: Boolean = true
)
