/*
 * Builds the SearchEntryRepository for Koin from three data sources, each resolved from the scope
 * by its interface, so this definition depends on the local search-entry, remote search-entry and
 * sync local definitions.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.SearchEntryRepository
import com.alreto.intermedio.data.source.SearchEntryLocalDataSource
import com.alreto.intermedio.data.source.SearchEntryRemoteDataSource
import com.alreto.intermedio.data.source.SyncLocalDataSource

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchEntryRepositoryDefinition :
    Function2<Scope, DefinitionParameters, SearchEntryRepository> {
    override fun invoke(
        factory: Scope,
        it: DefinitionParameters
    ): SearchEntryRepository {
        // Resolution runs left to right, and if any of the three has no definition, the repository
        // is never created.
        return SearchEntryRepository(
            factory.get<SearchEntryLocalDataSource>(),
            factory.get<SearchEntryRemoteDataSource>(),
            factory.get<SyncLocalDataSource>()
        )
    }
}
