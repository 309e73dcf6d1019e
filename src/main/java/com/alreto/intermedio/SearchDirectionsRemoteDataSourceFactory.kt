/*
 * Supplies the search-directions remote data source as a RetrofitOmnicanalDataSource, so one class
 * backs the estimated-time, search-entry and search-directions sources.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanaSimpleService
import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitOmnicanalDataSource
import com.alreto.intermedio.data.source.SearchDirectionsRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchDirectionsRemoteDataSourceFactory :
    (Scope, DefinitionParameters) -> SearchDirectionsRemoteDataSource {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SearchDirectionsRemoteDataSource {
        // OmnicanalDbService is passed before OmnicanaSimpleService to match the constructor
        // order. Each call builds a separate object unless the registration caches it.
        return RetrofitOmnicanalDataSource(
            scope.get<OmnicanalDbService>(),
            scope.get<OmnicanaSimpleService>(),
        )
    }
}
