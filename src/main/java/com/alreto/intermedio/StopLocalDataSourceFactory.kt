/*
 * Builds the stop local data source as a StopRoomDataSource, wired to the IntermedioDatabase
 * resolved from the Koin scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.StopRoomDataSource
import com.alreto.intermedio.data.source.StopLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StopLocalDataSourceFactory :
    (Scope, DefinitionParameters) -> StopLocalDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StopLocalDataSource {
        // The parameters are ignored, and whether callers share one instance depends on how this
        // factory is registered.
        return StopRoomDataSource(
            scope.get<IntermedioDatabase>(),
        )
    }
}
