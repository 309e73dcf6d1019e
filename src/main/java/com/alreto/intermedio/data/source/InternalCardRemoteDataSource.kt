/*
 * Card counterpart of the favourite-stop remote contract. The fetch takes the customer email,
 * despite its name.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.Card

interface InternalCardRemoteDataSource {
    suspend fun sync(customerEmail: String, card: Card): ServerResponse
    suspend fun getUserCardsByIdUser(customerEmail: String): ServerResponse
}
