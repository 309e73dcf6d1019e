package com.alreto.intermedio.data.server.responses.detailofline

/**
 * Detail of one line: result holds the line with its outbound trip as GeoJSON features.
 */
data class DetailLineResponse2(
    val result: Result
)
