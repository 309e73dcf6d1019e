/*
 * Builds GetLoggedInUser for the cards-add scope set, letting Koin infer which dependency to
 * resolve from the constructor's parameter type.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetLoggedInUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CostumerCardsAddGetLoggedInUserDefinition: Function2<Scope, DefinitionParameters, GetLoggedInUser> =
    { scope: Scope, parameters: DefinitionParameters ->
        GetLoggedInUser(scope.get())
    }
