/*
 * Koin factory for CostumerCardsViewModel: when called with a scope it fetches the user, card and
 * event use cases from that scope and hands them to the view model constructor.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.costumer_cards.CostumerCardsViewModel
import com.alreto.intermedio.usecases.GetActiveCards
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.UpdateCard
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CostumerCardsViewModelDefinition : (Scope, DefinitionParameters) -> CostumerCardsViewModel {
    /**
     * Dependencies are looked up on each call, when the view model is built, not when this object
     * is registered.
     */
    override fun invoke(_scope: Scope, _parameters: DefinitionParameters): CostumerCardsViewModel =
        CostumerCardsViewModel(
            getLoggedInUser = _scope.get<GetLoggedInUser>(),
            getActiveCards = _scope.get<GetActiveCards>(),
            updateCard = _scope.get<UpdateCard>(),
            registerEvent = _scope.get<RegisterEvent>()
        )
}
