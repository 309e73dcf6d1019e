/*
 * Builds the AddCard use case for Koin, handing it the CardRepository that the calling scope
 * resolves by type with no qualifier or parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.usecases.AddCard
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreditTripAddCardDefinition : Function2<Scope, DefinitionParameters, AddCard> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddCard =
        AddCard(scope.get<CardRepository>(null, null))
}
