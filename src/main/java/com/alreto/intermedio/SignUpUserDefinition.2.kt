package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.SignUpUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * UserRepository must resolve from the calling scope whenever SignUpUser is requested.
 */
val SignUpUserDefinition: Scope.(DefinitionParameters) -> SignUpUser = {
    SignUpUser(get<UserRepository>())
}
