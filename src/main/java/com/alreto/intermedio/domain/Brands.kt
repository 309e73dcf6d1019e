/*
 * Brand id and description, defaulting to id -1 and an empty description.
 */
package com.alreto.intermedio.domain

data class Brands(
    val idBrand : Int = -1,
    val desBrand : String = ""
)
