/*
 * Builds a FaresViewModel for Koin by resolving its RegisterEvent and GetLoggedInUser dependencies
 * from the scope it is invoked in, passing them in constructor order.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.fares.FaresViewModel
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FaresViewModelDefinition : Function2<Scope, DefinitionParameters, FaresViewModel> {
  /**
   * If either type has no definition reachable from this scope, Koin throws when the view model is
   * requested.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): FaresViewModel = FaresViewModel(
      scope.get<RegisterEvent>(),
      scope.get<GetLoggedInUser>()
  )
}
