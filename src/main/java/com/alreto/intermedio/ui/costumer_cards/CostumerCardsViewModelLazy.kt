/*
 * Resolves the CostumerCardsViewModel from a Koin scope for the given lifecycle owner each time it
 * is invoked. The optional qualifier and parameter supplier pass through unchanged, so it can
 * serve as a deferred initializer.
 */
package com.alreto.intermedio.ui.costumer_cards

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CostumerCardsViewModelLazy(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return scope.getViewModel(owner, CostumerCardsViewModel::class, qualifier, parameters)
    }
}
