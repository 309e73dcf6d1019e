package com.alreto.intermedio

import com.alreto.intermedio.usecases.SignUpUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a SignUpUser for Koin with the user repository resolved from the scope; the definition
 * parameters are ignored entirely.
 */
object SignUpUserDefinition: Function2<Scope, DefinitionParameters, SignUpUser> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SignUpUser {
        return SignUpUser(userRepository = scope.get())
    }

}
