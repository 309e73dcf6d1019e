/*
 * Carries one phone prefix entry; id_phone_prefix defaults to -1, idPais to 0.
 */
package com.alreto.intermedio.domain

data class PhonePrefix(
    val id_phone_prefix:Int=-1,
    val name:String="",
    val name_en:String="",
    val phonePrefix:String="",
    val idPais:Int=0
)
