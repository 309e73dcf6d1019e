/*
 * Koin definition that provides RouteLocalDataSource as a RouteRoomDataSource over the single
 * IntermedioDatabase. Each factory resolution yields a new wrapper sharing that database.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.RouteRoomDataSource
import com.alreto.intermedio.data.source.RouteLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RouteLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, RouteLocalDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RouteLocalDataSource {
        return RouteRoomDataSource(scope.get<IntermedioDatabase>())
    }
}
