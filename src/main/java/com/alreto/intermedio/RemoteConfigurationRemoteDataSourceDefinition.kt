/*
 * Koin definition for the remote configuration data source, building a
 * FirebaseRemoteConfigDataSource around the FirebaseRemoteConfigUtils singleton.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.datasources.FirebaseRemoteConfigDataSource
import com.alreto.intermedio.data.source.RemoteConfigurationRemoteDataSource
import com.alreto.intermedio.ui.common.FirebaseRemoteConfigUtils
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteConfigurationRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, RemoteConfigurationRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteConfigurationRemoteDataSource {
        // The utils come from dataModule; this works because Koin looks them up only when get
        // runs.
        return FirebaseRemoteConfigDataSource(scope.get<FirebaseRemoteConfigUtils>())
    }
}
