/*
 * Builds GetCardFromExternalServer from the scope's CardRepository, the same repository type that
 * GetCardById uses. The card-movements scope set registers it as scoped.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.CardRepository
import com.alreto.intermedio.usecases.GetCardFromExternalServer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetCardFromExternalServerDefinition: Function2<Scope, DefinitionParameters, GetCardFromExternalServer> =
    { scope: Scope, parameters: DefinitionParameters ->
        GetCardFromExternalServer(scope.get<CardRepository>())
    }
