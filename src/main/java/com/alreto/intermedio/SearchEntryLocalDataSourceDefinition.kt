/*
 * Supplies SearchEntryLocalDataSource to Koin as a SearchEntryRoomDataSource over the scope's
 * IntermedioDatabase.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.database.IntermedioDatabase
import com.alreto.intermedio.data.database.datasources.SearchEntryRoomDataSource
import com.alreto.intermedio.data.source.SearchEntryLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchEntryLocalDataSourceDefinition :
    Function2<Scope, DefinitionParameters, SearchEntryLocalDataSource> {
    override fun invoke(factory: Scope, it: DefinitionParameters): SearchEntryLocalDataSource {
        // The concrete Room class is hidden behind the interface type, which is the type
        // SearchEntryRepositoryDefinition asks the scope for.
        return SearchEntryRoomDataSource(factory.get<IntermedioDatabase>())
    }
}
