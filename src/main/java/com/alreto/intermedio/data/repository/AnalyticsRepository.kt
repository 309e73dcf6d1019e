/*
 * Passes analytics events straight to the remote data source, either with a single parameter name
 * and value or with a base parameter map plus an item map.
 */
package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.AnalyticsRemoteDataSource

/*
 * Repositorio intermedio encargado de gestionar la analÃ­tica en nuestra app.
 */
class AnalyticsRepository(private val remoteDataSource: AnalyticsRemoteDataSource) {

    suspend fun registerEvent(event: String, param: String, value: String){
        remoteDataSource.registerEvent(event, param, value)
    }

    suspend fun registerEventMultipleParams(
        event: String,
        paramBase: Map<String, String>,
        items: Map<String, String>
    ){
        remoteDataSource.registerEventMult(event, paramBase, items)
    }
}
