/*
 * Defers getting the card movements view model: each invoke asks the Koin scope for it, tied to
 * the stored lifecycle owner, and passes the optional qualifier and parameters through unchanged.
 */
package com.alreto.intermedio.ui.costumer_card_movements

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class CostumerCardMovementsFragmentViewModelLambda(
        private val scope: Scope,
        private val owner: LifecycleOwner,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
) : () -> CostumerCardMovementsViewModel {
    override fun invoke(): CostumerCardMovementsViewModel {
        return scope.getViewModel(owner, CostumerCardMovementsViewModel::class, qualifier, parameters)
    }
}
