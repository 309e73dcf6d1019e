/*
 * Holds one permission's numeric id, status flag and name.
 */
package com.example.data.remote.response

data class PermisosResponse(
    val id: Int,
    val estatus: Boolean,
    val nombre: String
)
