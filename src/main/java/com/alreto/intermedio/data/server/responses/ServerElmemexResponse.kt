/*
 * Holds a numeric code, a status code, a description and a message.
 */
package com.alreto.intermedio.data.server.responses

data class ServerElmemexResponse(
    val code: Int,
    val description: String,
    val message: String,
    val statusCode: Int
)
