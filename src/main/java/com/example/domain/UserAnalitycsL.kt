/*
 * Holds profile, token, session and permission values; every field has a default, with strings
 * empty and the rest null.
 */
package com.example.domain

data class UserAnalitycsL(
    val perfil: User? = null,
    val SingUpType: String = "",
    val methodParam: String = "",
    val Emailmethod: String = "",
    val customerId: String = "",
    val aToken: String = "",
    val rToken: String = "",
    val idSesion: String = "",
    val permisos: List<Any>? = null
)
