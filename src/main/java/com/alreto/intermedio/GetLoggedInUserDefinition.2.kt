package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetLoggedInUser

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored; the repository is resolved by type from scope.
 */
val GetLoggedInUserDefinition: (Scope, DefinitionParameters) -> GetLoggedInUser = {
        scope: Scope, _ -> GetLoggedInUser(
    userRepository = scope.get()
)
}
