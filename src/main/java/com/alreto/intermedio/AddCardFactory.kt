/*
 * Builds an AddCard use case for Koin by resolving its CardRepository from the scope passed to
 * invoke.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.usecases.AddCard
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddCardFactory : Function2<Scope, DefinitionParameters, AddCard> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddCard = AddCard(scope.get<CardRepository>())
}
