/*
 * Creates the GetClosestStops use case from the scope's StopRepository and
 * RemoteConfigurationRepository. ClosestStopsScopeDefinitions registers it as scoped, so one
 * instance is shared within that scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.RemoteConfigurationRepository
import com.alreto.intermedio.data.repository.StopRepository
import com.alreto.intermedio.usecases.GetClosestStops
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// region Factory
internal object GetClosestStopsFactory : (Scope, DefinitionParameters) -> GetClosestStops {
  /**
   * No definition parameters are used.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetClosestStops(
    scope.get<StopRepository>(),
    scope.get<RemoteConfigurationRepository>()
  )
}
// endregion
