/*
 * Koin factory for RechargingPointRemoteDataSource that returns a RetrofitOmnicanalDataSource
 * combining the two server services resolved from the scope; StopRemoteDataSourceDefinition builds
 * the same class.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanaSimpleService
import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitOmnicanalDataSource
import com.alreto.intermedio.data.source.RechargingPointRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RechargingPointRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, RechargingPointRemoteDataSource> {
    override fun invoke(
        factory: Scope,
        it: DefinitionParameters
    ): RechargingPointRemoteDataSource {
        // Both services are resolved in the order written and passed positionally, and a missing
        // definition for either stops construction.
        return RetrofitOmnicanalDataSource(
            factory.get<OmnicanalDbService>(),
            factory.get<OmnicanaSimpleService>()
        )
    }
}
