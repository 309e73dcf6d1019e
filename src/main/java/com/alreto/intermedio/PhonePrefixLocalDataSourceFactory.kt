/*
 * Creates the phone-prefix local data source as a PhonePrefixRoomDataSource, using the
 * IntermedioDatabase resolved from the requesting Koin scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.PhonePrefixRoomDataSource
import com.alreto.intermedio.data.source.PhonePrefixLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhonePrefixLocalDataSourceFactory :
    (Scope, DefinitionParameters) -> PhonePrefixLocalDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PhonePrefixLocalDataSource {
        // Each invocation constructs a new instance, and DefinitionParameters goes unused.
        return PhonePrefixRoomDataSource(
            scope.get<IntermedioDatabase>(),
        )
    }
}
