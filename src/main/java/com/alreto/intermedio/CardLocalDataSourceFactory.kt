/*
 * Gives Koin the card local data source as a CardRoomDataSource, built from the IntermedioDatabase
 * resolved from the scope that requests it.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.CardRoomDataSource
import com.alreto.intermedio.data.source.CardLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardLocalDataSourceFactory :
    (Scope, DefinitionParameters) -> CardLocalDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardLocalDataSource {
        // Each call constructs a new instance and ignores the parameters; scope.get fails if no
        // IntermedioDatabase definition is registered.
        return CardRoomDataSource(
            scope.get<IntermedioDatabase>(),
        )
    }
}
