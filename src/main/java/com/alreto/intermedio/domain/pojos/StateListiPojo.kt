/*
 * Two string fields, both defaulting to empty, allow no-argument construction.
 */
package com.alreto.intermedio.domain.pojos

data class StateListiPojo(
    val idMacroRegion: String = "",
    val desMacroRegion: String = "",
)
