/*
 * Builds a HomeViewModel for Koin by resolving six use cases and an Android Context from the
 * current scope and passing them to its constructor in order.
 */
package com.alreto.intermedio

import android.content.Context
import com.alreto.intermedio.ui.home.HomeViewModel
import com.alreto.intermedio.usecases.GetMapSearchDirections
import com.alreto.intermedio.usecases.GetMapSearchEntries
import com.alreto.intermedio.usecases.GetSearcherSearchEntries
import com.alreto.intermedio.usecases.GetStopHome
import com.alreto.intermedio.usecases.GetStopHomeString
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
  /**
   * Every type listed here, Context included, must be resolvable from this scope, or Koin throws
   * when the home view model is requested. The argument order must match the constructor.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel = HomeViewModel(
      scope.get<GetSearcherSearchEntries>(),
      scope.get<GetMapSearchEntries>(),
      scope.get<RegisterEvent>(),
      scope.get<GetMapSearchDirections>(),
      scope.get<GetStopHome>(),
      scope.get<GetStopHomeString>(),
      scope.get<Context>()
  )
}
