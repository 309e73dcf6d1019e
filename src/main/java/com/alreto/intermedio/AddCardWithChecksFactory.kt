/*
 * Builds an AddCardWithChecks use case for Koin, resolving its CardRepository from the given scope
 * each time invoke runs.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.usecases.AddCardWithChecks
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddCardWithChecksFactory : Function2<Scope, DefinitionParameters, AddCardWithChecks> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddCardWithChecks = AddCardWithChecks(scope.get<CardRepository>())
}
