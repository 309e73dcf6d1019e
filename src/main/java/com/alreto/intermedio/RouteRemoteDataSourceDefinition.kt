/*
 * Supplies RouteRemoteDataSource to Koin as a RetrofitRouteDataSource built on the
 * OmnicanalDbService from the scope, and each invoke creates a new data source object.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitRouteDataSource
import com.alreto.intermedio.data.source.RouteRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RouteRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, RouteRemoteDataSource> {
    override fun invoke(factory: Scope, it: DefinitionParameters): RouteRemoteDataSource {
        return RetrofitRouteDataSource(
            factory.get<OmnicanalDbService>()
        )
    }
}
