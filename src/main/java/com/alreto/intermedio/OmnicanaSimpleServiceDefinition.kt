/*
 * Koin definition for OmnicanaSimpleService: it builds an OmnicanalService around a freshly
 * resolved NetworkMonitor and returns that object's service property. Each get therefore builds
 * the whole chain again.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanaSimpleService
import com.alreto.intermedio.data.server.OmnicanalService
import com.alreto.intermedio.data.server.network_monitor.NetworkMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OmnicanaSimpleServiceDefinition :
    Function2<Scope, DefinitionParameters, OmnicanaSimpleService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): OmnicanaSimpleService {
        return OmnicanalService(scope.get<NetworkMonitor>()).service
    }
}
