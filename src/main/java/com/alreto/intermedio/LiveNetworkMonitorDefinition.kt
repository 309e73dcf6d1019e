/*
 * Creates a LiveNetworkMonitor for Koin, passing it a context resolved from the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.network_monitor.LiveNetworkMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveNetworkMonitorDefinition : Function2<Scope, DefinitionParameters, LiveNetworkMonitor> {
    /**
     * Parameters are unused, and ProfileDataScopeSet registers this as scoped, so each scope
     * reuses one monitor.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): LiveNetworkMonitor = LiveNetworkMonitor(
        context = scope.get()
    )
}
