/*
 * Login response holder with an optional profile, method, token and session strings, and an
 * optional permission list, all defaulting to empty or null.
 */
package com.alreto.intermedio.domain.module

import com.alreto.intermedio.domain.UserCustom

data class ResponseLoginModule(
    val perfil:UserCustom? = null,
    val SingUpType:String= "",
    val methodParam:String = "",
    val Emailmethod:String = "",
    val customerId:String = "",
    val aToken:String = "",
    val rToken:String = "",
    val idSesion :String ="",
    val permisos: List<Any>? = null
)
