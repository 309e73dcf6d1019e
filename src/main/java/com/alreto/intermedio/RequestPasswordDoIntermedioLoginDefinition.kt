/*
 * Builds DoIntermedioLogin from the scope's UserRepository. RequestPasswordElmemexScope registers
 * it as scoped, so each scope instance holds a single login use case.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.DoIntermedioLogin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestPasswordDoIntermedioLoginDefinition : Function2<Scope, DefinitionParameters, DoIntermedioLogin> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DoIntermedioLogin =
        DoIntermedioLogin(scope.get<UserRepository>(null, null))
}
