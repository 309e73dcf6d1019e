/*
 * Supplies Koin with a GetMapSearchEntries use case and resolves its search-entry and
 * remote-configuration repositories from the current scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.SearchEntryRepository
import com.alreto.intermedio.usecases.GetMapSearchEntries
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMapSearchEntriesDefinition : Function2<Scope, DefinitionParameters, GetMapSearchEntries> {
  /**
   * RemoteConfigurationRepository is requested here and in GetMapSearchDirectionsDefinition, so
   * both use cases get whatever binding the scope resolves for that type.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMapSearchEntries = GetMapSearchEntries(
      scope.get<SearchEntryRepository>(),
      scope.get<RemoteConfigurationRepository>()
  )
}
