/*
 * Koin definition that exposes line-type storage as a LineTypeLocalDataSource backed by Room,
 * using the database resolved from the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.LineTypeRoomDataSource
import com.alreto.intermedio.data.source.LineTypeLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LineTypeLocalDataSourceDefinition : Function2<Scope, DefinitionParameters, LineTypeLocalDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): LineTypeLocalDataSource {
        // Because this is factory-registered, each get creates a fresh wrapper, all over the same
        // single database.
        return LineTypeRoomDataSource(scope.get<IntermedioDatabase>())
    }
}
