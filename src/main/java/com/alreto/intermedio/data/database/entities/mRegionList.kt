/*
 * Pairs a macro region's id with its description.
 */
package com.alreto.intermedio.data.database.entities

/**
 * No defaults, so both strings must be given.
 */
data class mRegionList(
    val idMacroRegion: String,
    val desMacroRegion: String,
)
