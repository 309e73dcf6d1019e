/*
 * Provides the search-entry remote data source by building a RetrofitOmnicanalDataSource from both
 * services resolved in the Koin scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanaSimpleService
import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitOmnicanalDataSource
import com.alreto.intermedio.data.source.SearchEntryRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchEntryRemoteDataSourceFactory :
    (Scope, DefinitionParameters) -> SearchEntryRemoteDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchEntryRemoteDataSource {
        // This construction is identical to the estimated-time and search-directions factories;
        // only the declared return type differs, and the parameters are ignored.
        return RetrofitOmnicanalDataSource(
            scope.get<OmnicanalDbService>(),
            scope.get<OmnicanaSimpleService>(),
        )
    }
}
