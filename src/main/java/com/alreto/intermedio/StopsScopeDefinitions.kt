package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

// region Scope definition
internal val StopsScopeDefinitions: ScopeSet.() -> Unit = {
  viewModel(definition = StopsViewModelFactory)
  scoped(definition = GetUserFactory)
  scoped(definition = UpdateUserConfigInServerFactory)
}
// endregion
