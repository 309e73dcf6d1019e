/*
 * Supplies StatesDataSource to Koin using a RetrofitLinesDataSource over the scope's
 * OmnicanalDbService, the same class returned for LineInRegionRemoteDataSource, though each call
 * yields its own instance.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitLinesDataSource
import com.alreto.intermedio.data.source.StatesDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StatesDataSourceDefinition :
    Function2<Scope, DefinitionParameters, StatesDataSource> {
    override fun invoke(factory: Scope, it: DefinitionParameters): StatesDataSource {
        return RetrofitLinesDataSource(factory.get<OmnicanalDbService>())
    }
}
