/*
 * Contract for looking up a card by its number on an external server, returned as a raw
 * ServerResponse.
 */
package com.alreto.intermedio.data.source

interface ExternalCardRemoteDataSource {
    suspend fun getCardFromExternalServer(cardNumber: String): ServerResponse
}
