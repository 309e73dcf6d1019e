/*
 * Registers the select-amount view model in a Koin scope set, with the event-registration use case
 * its get() resolves, registered as scoped.
 */
package com.alreto.intermedio

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object SelectAmountScope : (ScopeSet) -> Unit {
    override fun invoke(scope: ScopeSet) {
        scope.viewModel(definition = SelectAmountViewModelDefinition)

        scope.scoped(definition = SelectAmountRegisterEventDefinition)
    }
}
