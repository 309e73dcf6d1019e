/*
 * Koin definition for the remote user source: it wraps the resolved OmnicanalDbService in a
 * RetrofitUserDataSource. Because both are factories, each get rebuilds the service as well.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitUserDataSource
import com.alreto.intermedio.data.source.UserRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, UserRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserRemoteDataSource {
        return RetrofitUserDataSource(scope.get<OmnicanalDbService>())
    }
}
