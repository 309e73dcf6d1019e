/*
 * Supplies RechargingPointLocalDataSource to Koin as a RechargingPointRoomDataSource that reads
 * from the IntermedioDatabase found in the scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.RechargingPointRoomDataSource
import com.alreto.intermedio.data.source.RechargingPointLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RechargingPointLocalDataSourceDefinition :
    Function2<Scope, DefinitionParameters, RechargingPointLocalDataSource> {
    override fun invoke(factory: Scope, it: DefinitionParameters): RechargingPointLocalDataSource {
        // Callers see only the interface type, so swapping the Room implementation means changing
        // just this constructor call.
        return RechargingPointRoomDataSource(factory.get<IntermedioDatabase>())
    }
}
