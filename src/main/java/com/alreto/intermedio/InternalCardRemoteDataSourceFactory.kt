/*
 * Builds the internal card remote data source as a RetrofitInternalCardDataSource, with the
 * OmnicanalDbService resolved from the Koin scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitInternalCardDataSource
import com.alreto.intermedio.data.source.InternalCardRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InternalCardRemoteDataSourceFactory :
    (Scope, DefinitionParameters) -> InternalCardRemoteDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InternalCardRemoteDataSource {
        // This is the same wiring as the external card factory but yields
        // RetrofitInternalCardDataSource. The parameters are ignored, and a missing service
        // definition makes scope.get fail.
        return RetrofitInternalCardDataSource(
            scope.get<OmnicanalDbService>(),
        )
    }
}
