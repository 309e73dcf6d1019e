/*
 * Registers three definitions in a Koin scope set: MacroregionsViewModel through the viewModel
 * DSL, and two scoped definitions that are created once per scope instance.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object MacroregionsScopeDefinitions : (ScopeSet) -> Unit {
    override fun invoke(scope: ScopeSet) {
        scope.viewModel(definition = MacroregionsViewModelDefinition)

        scope.scoped(definition = GetStatesInfoDefinition)

        scope.scoped(definition = RegisterEventWithAnalyticsDefinition)
    }
}
