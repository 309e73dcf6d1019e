/*
 * Pairs a line id (default -1) with its base64 icon string.
 */
package com.alreto.intermedio.domain.pojos

data class LineIconPojo(
    val id_line: Int = -1,
    val icon_base64: String = ""
)
