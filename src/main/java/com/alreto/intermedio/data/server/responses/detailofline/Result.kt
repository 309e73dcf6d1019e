/*
 * Wraps a line-detail response's list of BusLine entries and nothing else.
 */
package com.alreto.intermedio.data.server.responses.detailofline

data class Result(
    val busLine: List<BusLine>
)
