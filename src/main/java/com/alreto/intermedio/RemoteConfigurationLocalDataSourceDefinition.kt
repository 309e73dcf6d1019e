/*
 * Koin definition that backs the local remote-configuration data source with
 * FirebaseRemoteConfigDataSource, fed the FirebaseRemoteConfigUtils that dataModule declares as
 * single.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.datasources.FirebaseRemoteConfigDataSource
import com.alreto.intermedio.data.source.RemoteConfigurationLocalDataSource
import com.alreto.intermedio.ui.common.FirebaseRemoteConfigUtils
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteConfigurationLocalDataSourceDefinition :
    Function2<Scope, DefinitionParameters, RemoteConfigurationLocalDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): RemoteConfigurationLocalDataSource {
        // The remote definition builds the same class, so both data sources wrap one shared
        // FirebaseRemoteConfigUtils.
        return FirebaseRemoteConfigDataSource(scope.get<FirebaseRemoteConfigUtils>())
    }
}
