/*
 * Builds the push-notifications local data source as a
 * PushNotificationsSharedPreferencesDataSource, passing it the Android Context resolved from the
 * Koin scope rather than the database.
 */
package com.alreto.intermedio

import android.content.Context

import com.alreto.intermedio.data.database.datasources.PushNotificationsSharedPreferencesDataSource
import com.alreto.intermedio.data.source.PushNotificationsLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushNotificationsLocalDataSourceFactory :
    (Scope, DefinitionParameters) -> PushNotificationsLocalDataSource {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): PushNotificationsLocalDataSource {
        // scope.get<Context>() needs a Context definition in the graph or it fails; the parameters
        // are ignored.
        return PushNotificationsSharedPreferencesDataSource(
            scope.get<Context>(),
        )
    }
}
