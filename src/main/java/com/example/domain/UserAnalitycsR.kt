/*
 * Same fields as UserAnalitycsL but with a UserR profile; strings default to empty, and perfil and
 * permisos to null.
 */
package com.example.domain

data class UserAnalitycsR(
    val perfil: UserR? = null,
    val SingUpType: String = "",
    val methodParam: String = "",
    val Emailmethod: String = "",
    val customerId: String = "",
    val aToken: String = "",
    val rToken: String = "",
    val idSesion: String = "",
    val permisos: List<Any>? = null
)
