/*
 * Forwards analytics events to the remote data source, either as one key and value or as a base
 * parameter map plus an items map.
 */
package com.example.data.repository

import com.example.data.AnalyticsRemoteDataSource
import javax.inject.Inject

class AnalyticsRepository @Inject constructor(
    private val remoteDataSource: AnalyticsRemoteDataSource
) {
    suspend fun registerEvent(event: String, param: String, value: String) {
        remoteDataSource.registerEvent(event, param, value)
    }

    suspend fun registerEventMultipleParams(
        event: String,
        paramBase: Map<String, String>,
        items: Map<String, String>
    ) {
        // toMutableMap passes on a new mutable copy, not the caller's own map.
        remoteDataSource.registerEventMult(event, paramBase.toMutableMap(), items)
    }
}
