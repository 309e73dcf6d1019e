/*
 * Room entity for a phone prefix with bilingual names.
 */
package com.alreto.intermedio.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The prefix is stored as text, and idPais defaults to 0 rather than -1.
 */
@Entity
data class PhonePrefix(
    @PrimaryKey
    val id_phone_prefix: Int = -1,
    val name: String = "",
    val name_en: String = "",
    val phone_prefix: String = "",
    val idPais: Int = 0
)
