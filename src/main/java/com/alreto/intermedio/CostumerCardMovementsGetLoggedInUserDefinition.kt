/*
 * Builds GetLoggedInUser for the card-movements scope from the scope's UserRepository. The type to
 * resolve is named explicitly, which the cards-add counterpart leaves inferred.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.GetLoggedInUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CostumerCardMovementsGetLoggedInUserDefinition: Function2<Scope, DefinitionParameters, GetLoggedInUser> =
    { scope: Scope, parameters: DefinitionParameters ->
        GetLoggedInUser(scope.get<UserRepository>())
    }
