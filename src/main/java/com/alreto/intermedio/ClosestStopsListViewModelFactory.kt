/*
 * Builds a ClosestStopsListViewModel for Koin from the resolving scope's Context and
 * GetClosestStops. ClosestStopsScopeDefinitions registers this object as its viewModel definition.
 */
package com.alreto.intermedio

import android.content.Context
import com.alreto.intermedio.ui.stops.ClosestStopsListViewModel
import com.alreto.intermedio.usecases.GetClosestStops
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// region Factory
internal object ClosestStopsListViewModelFactory : (Scope, DefinitionParameters) -> ClosestStopsListViewModel {
  /**
   * Definition parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = ClosestStopsListViewModel(
    scope.get<Context>(),
    scope.get<GetClosestStops>()
  )
}
// endregion
