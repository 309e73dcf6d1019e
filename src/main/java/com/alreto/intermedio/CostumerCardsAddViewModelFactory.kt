/*
 * Creates a CostumerCardsAddViewModel for Koin by resolving each of its five constructor
 * dependencies from the scope passed to invoke.
 */
package com.alreto.intermedio

import android.content.Context
import com.alreto.intermedio.ui.costumer_cards_add.CostumerCardsAddViewModel
import com.alreto.intermedio.usecases.AddCard
import com.alreto.intermedio.usecases.AddCardWithChecks
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CostumerCardsAddViewModelFactory : Function2<Scope, DefinitionParameters, CostumerCardsAddViewModel> {
    /**
     * The dependencies are passed by position, so their order must match the view model
     * constructor, with AddCardWithChecks before AddCard and Context fourth.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CostumerCardsAddViewModel = CostumerCardsAddViewModel(scope.get<GetLoggedInUser>(), scope.get<AddCardWithChecks>(), scope.get<AddCard>(), scope.get<Context>(), scope.get<RegisterEvent>())
}
