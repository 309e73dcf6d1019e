package com.alreto.intermedio.data.server.responses.detailofline

/**
 * type is "Point" or "MultiLineString". A point's coordinates are two numbers; a multi-line
 * string's are lists of lines, each a list of two-number positions. Gson reads the untyped
 * elements as Double and ArrayList.
 */
data class Geometry(
    val type: String,
    val coordinates: List<Any>
)
