package com.alreto.intermedio

import com.alreto.intermedio.ui.costumer_cards_add.CostumerCardsAddViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependencies are resolved by constructor parameter type; definition parameters go unused.
 */
val CostumerCardsAddViewModelDefinition: Function2<Scope, DefinitionParameters, CostumerCardsAddViewModel> = { scope: Scope, parameters: DefinitionParameters ->
    CostumerCardsAddViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
