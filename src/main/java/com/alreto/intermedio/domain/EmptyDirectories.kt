/*
 * Spanish and English no-results messages, with an icon flag defaulting to true.
 */
package com.alreto.intermedio.domain

data class EmptyDirectories (
    val name : String = "No se encuentran resultados!!!",
    val nameEn : String = "No results found!!!",
    val showIcon : Boolean = true
)
