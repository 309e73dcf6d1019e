/*
 * Supplies Koin with a GetSearcherSearchEntries use case built from the SearchEntryRepository
 * resolved in the current scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.SearchEntryRepository
import com.alreto.intermedio.usecases.GetSearcherSearchEntries
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearcherSearchEntriesDefinition : Function2<Scope, DefinitionParameters, GetSearcherSearchEntries> {
  /**
   * It takes only the entries repository, unlike GetMapSearchEntriesDefinition, which also needs
   * remote configuration.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSearcherSearchEntries = GetSearcherSearchEntries(
      scope.get<SearchEntryRepository>()
  )
}
