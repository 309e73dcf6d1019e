package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

// region Scope definition
internal val ClosestStopsScopeDefinitions: ScopeSet.() -> Unit = {
  viewModel(definition = ClosestStopsListViewModelFactory)
  scoped(definition = GetClosestStopsFactory)
}
// endregion
