/*
 * Builds the GetCardById use case for Koin, passing in the CardRepository that the calling scope
 * resolves by type alone, without a qualifier or parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.usecases.GetCardById
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CreditTripGetCardByIdDefinition : Function2<Scope, DefinitionParameters, GetCardById> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCardById =
        GetCardById(scope.get<CardRepository>(null, null))
}
