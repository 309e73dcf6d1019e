/*
 * Registers into a Koin scope the lines-in-region view model and the scoped use case it resolves
 * when it is created.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object LinesInRegionScopeSet : Function1<ScopeSet, Unit> {
  override fun invoke(scopeSet: ScopeSet): Unit {
    scopeSet.apply {
      viewModel(definition = LinesInRegionViewModelDefinition)

      scoped(definition = GetLinesInRegionDefinition)
    }
  }
}
