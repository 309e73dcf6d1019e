/*
 * Supplies Koin with the estimated-time local data source as an EstimatedTimeRoomDataSource, built
 * from the IntermedioDatabase resolved from the requesting scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.EstimatedTimeRoomDataSource
import com.alreto.intermedio.data.source.EstimatedTimeLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EstimatedTimeLocalDataSourceFactory :
    (Scope, DefinitionParameters) -> EstimatedTimeLocalDataSource {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): EstimatedTimeLocalDataSource {
        // DefinitionParameters goes unused, so callers cannot pass values here, and the database
        // must already be registered or scope.get fails.
        return EstimatedTimeRoomDataSource(
            scope.get<IntermedioDatabase>(),
        )
    }
}
