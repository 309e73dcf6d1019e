/*
 * Builds the UpdateCard use case for Koin, giving it the CardRepository that the calling scope
 * resolves by type, without a qualifier or parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.usecases.UpdateCard
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreditTripUpdateCardDefinition : Function2<Scope, DefinitionParameters, UpdateCard> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateCard =
        UpdateCard(scope.get<CardRepository>(null, null))
}
