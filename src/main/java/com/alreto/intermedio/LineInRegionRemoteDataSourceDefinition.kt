/*
 * Supplies LineInRegionRemoteDataSource to Koin as a RetrofitLinesDataSource built on the resolved
 * OmnicanalDbService.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitLinesDataSource
import com.alreto.intermedio.data.source.LineInRegionRemoteDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LineInRegionRemoteDataSourceDefinition :
    Function2<Scope, DefinitionParameters, LineInRegionRemoteDataSource> {
    override fun invoke(factory: Scope, it: DefinitionParameters): LineInRegionRemoteDataSource {
        // Each invoke constructs a fresh RetrofitLinesDataSource; the same class also backs
        // StatesDataSource and StatesLocalDataSource below.
        return RetrofitLinesDataSource(factory.get<OmnicanalDbService>())
    }
}
