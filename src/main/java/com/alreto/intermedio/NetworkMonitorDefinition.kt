/*
 * Koin definition that supplies the NetworkMonitor used by the Retrofit service definitions.
 * Because appModule registers it as a factory, it builds a new LiveNetworkMonitor from the scope's
 * Context on every resolution.
 */
package com.alreto.intermedio

import android.content.Context
import com.alreto.intermedio.data.server.network_monitor.LiveNetworkMonitor
import com.alreto.intermedio.data.server.network_monitor.NetworkMonitor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetworkMonitorDefinition : Function2<Scope, DefinitionParameters, NetworkMonitor> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): NetworkMonitor {
        return LiveNetworkMonitor(scope.get<Context>())
    }
}
