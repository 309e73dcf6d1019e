/*
 * Pairs a string line id and description with its brands; every field defaults to empty.
 */
package com.alreto.intermedio.domain

data class LineInRegionData(
    val idBusLine: String = "",
    val descBusLine: String = "",
    val brands: List<Brands> = emptyList()
)
