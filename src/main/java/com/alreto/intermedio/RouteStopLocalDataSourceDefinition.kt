/*
 * Koin definition mapping RouteStopLocalDataSource onto RouteStopRoomDataSource. Because appModule
 * registers it as a factory, each get creates a new instance around the single database.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.RouteStopRoomDataSource
import com.alreto.intermedio.data.source.RouteStopLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RouteStopLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, RouteStopLocalDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RouteStopLocalDataSource {
        return RouteStopRoomDataSource(scope.get<IntermedioDatabase>())
    }
}
