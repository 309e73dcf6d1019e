/*
 * Declares suspend calls that send analytics events, either with one parameter or with parameter
 * maps.
 */
package com.example.data

interface AnalyticsRemoteDataSource {
    suspend fun registerEvent(event: String, param: String, value: String)
    suspend fun registerEventMult(event: String, paramBase : MutableMap<String, String>  , items : Map<String, String>)
}
