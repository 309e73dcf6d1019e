/*
 * Koin definition that wraps the shared IntermedioDatabase in a LineRoomDataSource, exposed as
 * LineLocalDataSource.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.LineRoomDataSource
import com.alreto.intermedio.data.source.LineLocalDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LineLocalDataSourceDefinition :
    Function2<Scope, DefinitionParameters, LineLocalDataSource> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): LineLocalDataSource {
        // Each resolution builds a new wrapper around the one single-registered database.
        return LineRoomDataSource(scope.get<IntermedioDatabase>())
    }
}
