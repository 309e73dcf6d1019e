/*
 * Gives Koin the estimated-time remote data source as a RetrofitOmnicanalDataSource, the same
 * class that the search-entry and search-directions factories also build.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanaSimpleService
import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitOmnicanalDataSource
import com.alreto.intermedio.data.source.EstimatedTimeRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EstimatedTimeRemoteDataSourceFactory :
    (Scope, DefinitionParameters) -> EstimatedTimeRemoteDataSource {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): EstimatedTimeRemoteDataSource {
        // The two services are resolved in constructor order, OmnicanalDbService then
        // OmnicanaSimpleService. Each call makes a fresh object, so whether callers share one
        // instance depends on how the definition is registered.
        return RetrofitOmnicanalDataSource(
            scope.get<OmnicanalDbService>(),
            scope.get<OmnicanaSimpleService>(),
        )
    }
}
