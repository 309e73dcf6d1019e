/*
 * Supplies RechargingPointTypeLocalDataSource to Koin as a RechargingPointTypeRoomDataSource over
 * the IntermedioDatabase resolved from the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.RechargingPointTypeRoomDataSource
import com.alreto.intermedio.data.source.RechargingPointTypeLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RechargingPointTypeLocalDataSourceDefinition :
    Function2<Scope, DefinitionParameters, RechargingPointTypeLocalDataSource> {
    override fun invoke(
        factory: Scope,
        it: DefinitionParameters
    ): RechargingPointTypeLocalDataSource {
        // Whether this is the same IntermedioDatabase that the other Room data sources receive
        // depends on how that type is registered, not on this function.
        return RechargingPointTypeRoomDataSource(factory.get<IntermedioDatabase>())
    }
}
