/*
 * Supplies Koin with a GetMapSearchDirections use case and resolves its search-directions and
 * remote-configuration repositories from the current scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.SearchDirectionsRepository
import com.alreto.intermedio.usecases.GetMapSearchDirections
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMapSearchDirectionsDefinition : Function2<Scope, DefinitionParameters, GetMapSearchDirections> {
  /**
   * The arguments are positional, so they must stay in the constructor's order: the directions
   * repository first, then remote configuration.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMapSearchDirections = GetMapSearchDirections(
      scope.get<SearchDirectionsRepository>(),
      scope.get<RemoteConfigurationRepository>()
  )
}
