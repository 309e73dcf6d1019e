/*
 * Koin factory for StopRemoteDataSource that returns RetrofitOmnicanalDataSource, the same
 * implementation used for RechargingPointRemoteDataSource, wired from the scope's
 * OmnicanalDbService and OmnicanaSimpleService.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanaSimpleService
import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitOmnicanalDataSource
import com.alreto.intermedio.data.source.StopRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StopRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, StopRemoteDataSource> {
    override fun invoke(
        factory: Scope,
        it: DefinitionParameters
    ): StopRemoteDataSource {
        // Both services need definitions in the scope; they are fetched in the order written and
        // handed to the constructor positionally.
        return RetrofitOmnicanalDataSource(
            factory.get<OmnicanalDbService>(),
            factory.get<OmnicanaSimpleService>()
        )
    }
}
