/*
 * Builds CreditTripViewModel from two values passed at injection time plus four use cases resolved
 * from the calling scope. The use cases are looked up by type in the order the constructor takes
 * them.
 */
package com.alreto.intermedio

import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.ui.credit_trip.CreditTripViewModel
import com.alreto.intermedio.usecases.AddCard
import com.alreto.intermedio.usecases.GetCardById
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.UpdateCard
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreditTripViewModelDefinition : Function2<Scope, DefinitionParameters, CreditTripViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreditTripViewModel {
        // Parameters are read by position, so callers must pass the Int id first and the Card
        // second.
        val id = parameters.component1<Int>()
        val card = parameters.component2<Card>()
        return CreditTripViewModel(
            id,
            card,
            scope.get<GetLoggedInUser>(null, null),
            scope.get<GetCardById>(null, null),
            scope.get<AddCard>(null, null),
            scope.get<UpdateCard>(null, null)
        )
    }
}
