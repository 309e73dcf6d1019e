/*
 * Builds a GetActiveCards use case for Koin, taking its CardRepository from whatever scope the
 * definition is resolved in.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.usecases.GetActiveCards
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetActiveCardsFactory : Function2<Scope, DefinitionParameters, GetActiveCards> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetActiveCards = GetActiveCards(scope.get<CardRepository>())
}
