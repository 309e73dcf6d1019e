/*
 * Builds the sync local data source as a SyncSharedPreferencesDataSource, giving it the Android
 * Context resolved from the Koin scope.
 */
package com.alreto.intermedio

import android.content.Context

import com.alreto.intermedio.data.database.datasources.SyncSharedPreferencesDataSource
import com.alreto.intermedio.data.source.SyncLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SyncLocalDataSourceFactory :
    (Scope, DefinitionParameters) -> SyncLocalDataSource {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): SyncLocalDataSource {
        // Like the push-notifications local factory, this needs a Context definition in the graph,
        // and the parameters are ignored.
        return SyncSharedPreferencesDataSource(
            scope.get<Context>(),
        )
    }
}
