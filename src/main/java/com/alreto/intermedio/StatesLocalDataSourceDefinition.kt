/*
 * Supplies StatesLocalDataSource to Koin. The returned object is again a RetrofitLinesDataSource
 * over OmnicanalDbService, constructed anew on each invoke and therefore separate from the
 * StatesDataSource instance.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.datasources.RetrofitLinesDataSource
import com.alreto.intermedio.data.source.StatesLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StatesLocalDataSourceDefinition :
    Function2<Scope, DefinitionParameters, StatesLocalDataSource> {
    override fun invoke(factory: Scope, it: DefinitionParameters): StatesLocalDataSource {
        return RetrofitLinesDataSource(factory.get<OmnicanalDbService>())
    }
}
