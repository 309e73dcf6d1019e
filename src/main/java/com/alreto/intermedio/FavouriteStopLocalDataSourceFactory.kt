/*
 * Creates the favourite-stop local data source as a FavouriteStopRoomDataSource, handing it the
 * IntermedioDatabase that the Koin scope resolves.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.FavouriteStopRoomDataSource
import com.alreto.intermedio.data.source.FavouriteStopLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavouriteStopLocalDataSourceFactory :
    (Scope, DefinitionParameters) -> FavouriteStopLocalDataSource {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): FavouriteStopLocalDataSource {
        // A new FavouriteStopRoomDataSource is built on each call. The parameters are unused, and
        // a missing database definition makes scope.get fail.
        return FavouriteStopRoomDataSource(
            scope.get<IntermedioDatabase>(),
        )
    }
}
