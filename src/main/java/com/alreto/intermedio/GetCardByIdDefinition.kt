/*
 * Builds GetCardById from the CardRepository that the Koin scope resolves. The card-movements
 * scope set registers it as a scoped definition.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.usecases.GetCardById
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetCardByIdDefinition: Function2<Scope, DefinitionParameters, GetCardById> =
    { scope: Scope, parameters: DefinitionParameters ->
        GetCardById(scope.get<CardRepository>())
    }
