/*
 * Supplies the push-notifications remote data source as a FirebaseSubscriber created with no
 * dependencies.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.push_notifications.FirebaseSubscriber
import com.alreto.intermedio.data.source.PushNotificationsRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushNotificationsRemoteDataSourceFactory :
    (Scope, DefinitionParameters) -> PushNotificationsRemoteDataSource {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): PushNotificationsRemoteDataSource {
        // Neither the scope nor the parameters are read, so this definition resolves nothing else
        // from Koin.
        return FirebaseSubscriber()
    }
}
