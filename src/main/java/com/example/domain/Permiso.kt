/*
 * Holds a permission-style entry: numeric id, boolean status and a name.
 */
package com.example.domain

data class Permiso(
    val id:Int,
    val estatus:Boolean,
    val nombre:String
)
