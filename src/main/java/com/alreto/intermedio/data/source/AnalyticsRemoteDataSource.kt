/*
 * Contract for sending analytics events remotely, either with one parameter name and value or with
 * two string maps.
 */
package com.alreto.intermedio.data.source

interface AnalyticsRemoteDataSource {
    suspend fun registerEvent(event: String, param: String, value: String)
    suspend fun registerEventMult(
        event: String,
        paramBase: Map<String, String>,
        items: Map<String, String>
    )
}
