/*
 * Koin definition for OmnicanalDbService: a new OmnicanalWSRetrofitUtils is built around the
 * resolved NetworkMonitor, and only its service is returned.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.OmnicanalWSRetrofitUtils
import com.alreto.intermedio.data.server.network_monitor.NetworkMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OmnicanalDbServiceDefinition :
    Function2<Scope, DefinitionParameters, OmnicanalDbService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): OmnicanalDbService {
        // UserRemoteDataSourceDefinition resolves this, so it is rebuilt for every user data
        // source.
        return OmnicanalWSRetrofitUtils(scope.get<NetworkMonitor>()).service
    }
}
