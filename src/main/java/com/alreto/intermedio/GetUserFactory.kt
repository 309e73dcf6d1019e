/*
 * Builds the GetUser use case around the scope's UserRepository. StopsScopeDefinitions registers
 * it as scoped so that StopsViewModelFactory can resolve it.
 */
package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.GetUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// region Factory
internal object GetUserFactory : (Scope, DefinitionParameters) -> GetUser {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetUser(
    scope.get<UserRepository>()
  )
}
// endregion
