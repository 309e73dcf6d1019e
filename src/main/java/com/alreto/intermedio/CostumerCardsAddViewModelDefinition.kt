/*
 * Factory that Koin calls to build a CostumerCardsAddViewModel; each call resolves its five
 * collaborators from the given scope and passes them to the constructor by name.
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

internal object CostumerCardsAddViewModelDefinition : (Scope, DefinitionParameters) -> CostumerCardsAddViewModel {
    override fun invoke(_scope: Scope, _parameters: DefinitionParameters): CostumerCardsAddViewModel =
        CostumerCardsAddViewModel(
            getLoggedInUser = _scope.get<GetLoggedInUser>(),
            addCardwithChecks = _scope.get<AddCardWithChecks>(),
            addCard = _scope.get<AddCard>(),
            context = _scope.get<Context>(),
            registerEvent = _scope.get<RegisterEvent>()
        )
}
