/*
 * Mirrors Permiso field for field, but converting between them needs copying.
 */
package com.example.domain

data class PermisoR(
    val id:Int,
    val estatus:Boolean,
    val nombre:String
)
