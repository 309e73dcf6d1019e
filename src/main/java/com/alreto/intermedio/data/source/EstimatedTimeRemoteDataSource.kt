/*
 * Contract for fetching arrival estimates for a line and stop with a latitude and longitude,
 * returned as a raw ServerResponse.
 */
package com.alreto.intermedio.data.source

interface EstimatedTimeRemoteDataSource {
    suspend fun getETAs(lineNumber: String, idStop: Int, latitude: Double, longitude: Double): ServerResponse
}
