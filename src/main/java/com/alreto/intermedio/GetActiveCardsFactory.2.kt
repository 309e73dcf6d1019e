package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetActiveCards

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetActiveCardsFactory : Lambda<GetActiveCards>(2),
    Function2<Scope, DefinitionParameters, GetActiveCards> {
  /**
   * Resolves the single constructor dependency from the scope by type; parameters go unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetActiveCards(scope.get())
}
