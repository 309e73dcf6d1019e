/*
 * Registers the fares view model into a Koin scope, along with two scoped definitions that Koin
 * keeps as one instance per scope.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object FaresScopeSet : Function1<ScopeSet, Unit> {
  override fun invoke(scopeSet: ScopeSet): Unit {
    scopeSet.apply {
      viewModel(definition = FaresViewModelDefinition)

      scoped(definition = RegisterEventDefinition)

      scoped(definition = GetLoggedInUserDefinition)
    }
  }
}
