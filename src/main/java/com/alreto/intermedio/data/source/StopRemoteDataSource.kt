/*
 * Declares a remote fetch of stops as StopsHome records; the list itself may be null.
 */
package com.alreto.intermedio.data.source

import com.alreto.intermedio.domain.StopsHome

interface StopRemoteDataSource {
    suspend fun getStops(): List<StopsHome>?
}
