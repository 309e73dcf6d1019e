/*
 * Region id plus description; only the description can be reassigned after construction.
 */
package com.alreto.intermedio.domain

data class DomainStatesInfo(
    val idMacroRegion: String = "",
    var desMacroRegion: String = "",
)
