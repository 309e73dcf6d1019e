package com.alreto.intermedio

import com.alreto.intermedio.ui.costumer_card_movements.CostumerCardMovementsViewModel
import com.alreto.intermedio.usecases.GetCardById
import com.alreto.intermedio.usecases.GetCardFromExternalServer
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.RegisterEvent
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// The first definition parameter is the card id.
val CostumerCardMovementsViewModelDefinition: Function2<Scope, DefinitionParameters, CostumerCardMovementsViewModel> =
    { scope: Scope, parameters: DefinitionParameters ->
        CostumerCardMovementsViewModel(
            parameters.component1<Int>(),
            scope.get<GetLoggedInUser>(),
            scope.get<GetCardById>(),
            scope.get<GetCardFromExternalServer>(),
            scope.get<RegisterEvent>()
        )
    }
