package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetLoggedInUser

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLoggedInUserFactory : Lambda<GetLoggedInUser>(2),
    Function2<Scope, DefinitionParameters, GetLoggedInUser> {
  /**
   * Resolves the single constructor dependency from the scope by type; parameters go unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetLoggedInUser(scope.get())
}
