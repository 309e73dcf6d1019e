package com.alreto.intermedio

import com.alreto.intermedio.data.server.ElmemexDbService
import com.alreto.intermedio.data.server.datasources.RetrofitElmemexUserDataSource
import com.alreto.intermedio.data.source.UserElmemexRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for UserElmemexRemoteDataSource, backed by ElmemexDbService. Resolution throws if
 * that service has no definition in the scope.
 */
internal object UserElmemexRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, UserElmemexRemoteDataSource> {
    override fun invoke(factory: Scope, it: DefinitionParameters): UserElmemexRemoteDataSource {
        return RetrofitElmemexUserDataSource(factory.get<ElmemexDbService>())
    }
}
