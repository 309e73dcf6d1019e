package com.alreto.intermedio

import com.alreto.intermedio.data.repository.UserRepository
import com.alreto.intermedio.usecases.GetLoggedInUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetLoggedInUser from the scope's UserRepository. The definition parameters are never
 * read.
 */
internal object GetLoggedInUserDefinition : Function2<Scope, DefinitionParameters, GetLoggedInUser> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLoggedInUser = GetLoggedInUser(
      scope.get<UserRepository>()
  )
}
