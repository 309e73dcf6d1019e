/*
 * Contract for server-side favourite stops keyed by customer email: pushing one stop with sync and
 * fetching a user's stops. Both return a raw ServerResponse.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.FavouriteStop

interface FavouriteStopRemoteDataSource {
    suspend fun sync(customerEmail: String, stop: FavouriteStop): ServerResponse
    suspend fun getUserFavouriteStopsByUserEmail(customerEmail: String): ServerResponse
}
