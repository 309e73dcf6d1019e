/*
 * Koin definition that provides route path storage: every factory resolution wraps the one shared
 * IntermedioDatabase in a new RoutePathRoomDataSource typed as RoutePathLocalDataSource.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.RoutePathRoomDataSource
import com.alreto.intermedio.data.source.RoutePathLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoutePathLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, RoutePathLocalDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RoutePathLocalDataSource {
        return RoutePathRoomDataSource(scope.get<IntermedioDatabase>())
    }
}
