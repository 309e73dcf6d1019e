/*
 * Creates the stop-home local data source as a StopHomeRoomDataSource, taking the
 * IntermedioDatabase from the Koin scope that requests it.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.StopHomeRoomDataSource
import com.alreto.intermedio.data.source.StopHomeLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StopHomeLocalDataSourceFactory :
    (Scope, DefinitionParameters) -> StopHomeLocalDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StopHomeLocalDataSource {
        // A fresh StopHomeRoomDataSource is built on each call. DefinitionParameters is unused,
        // and a missing database definition makes scope.get fail.
        return StopHomeRoomDataSource(
            scope.get<IntermedioDatabase>(),
        )
    }
}
