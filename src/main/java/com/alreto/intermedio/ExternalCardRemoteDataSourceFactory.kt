/*
 * Builds the external card remote data source as a RetrofitExternalCardDataSource, wired to the
 * OmnicanalDbService resolved from the Koin scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitExternalCardDataSource
import com.alreto.intermedio.data.source.ExternalCardRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExternalCardRemoteDataSourceFactory :
    (Scope, DefinitionParameters) -> ExternalCardRemoteDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExternalCardRemoteDataSource {
        // Only the scope is read and DefinitionParameters is ignored; scope.get fails if no
        // OmnicanalDbService definition exists.
        return RetrofitExternalCardDataSource(
            scope.get<OmnicanalDbService>(),
        )
    }
}
