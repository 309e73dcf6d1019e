/*
 * Builds the IntermedioDatabase from the scope's Context; appModule registers it as single, so
 * Koin runs it once and every Room data source shares the result.
 */
package com.alreto.intermedio

import android.content.Context
import com.alreto.intermedio.data.database.IntermedioDatabase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IntermedioDatabaseDefinition : Function2<Scope, DefinitionParameters, IntermedioDatabase> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): IntermedioDatabase {
        return IntermedioDatabase.build(scope.get<Context>())
    }
}
