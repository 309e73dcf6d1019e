package com.alreto.intermedio

import com.alreto.intermedio.data.server.ElmemexDbService
import com.alreto.intermedio.data.server.network_monitor.NetworkMonitor
import com.alreto.intermedio.data.server.responses.ElmemexRetrofitUtils
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ElmemexDbServiceDefinition :
    Function2<Scope, DefinitionParameters, ElmemexDbService> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ElmemexDbService {
        // Same pattern: a new ElmemexRetrofitUtils per resolution, fed a NetworkMonitor that is also
        // rebuilt each time.
        return ElmemexRetrofitUtils(scope.get<NetworkMonitor>()).service
    }
}
