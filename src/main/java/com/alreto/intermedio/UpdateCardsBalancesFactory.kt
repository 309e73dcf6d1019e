/*
 * Builds an UpdateCardsBalances use case for Koin, resolving its CardRepository from the scope
 * that invoke receives.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.usecases.UpdateCardsBalances
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateCardsBalancesFactory : Function2<Scope, DefinitionParameters, UpdateCardsBalances> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateCardsBalances = UpdateCardsBalances(scope.get<CardRepository>())
}
