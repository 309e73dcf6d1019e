/*
 * Adds the parameterless bottom navigation bar view model definition to whichever Koin scope set
 * invokes it.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object BottomNavigationBarScope : (ScopeSet) -> Unit {
    override fun invoke(scope: ScopeSet) {
        scope.viewModel(definition = BottomNavigationBarViewModelDefinition)

    }
}
