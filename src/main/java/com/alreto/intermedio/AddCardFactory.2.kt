package com.alreto.intermedio

import com.alreto.intermedio.usecases.AddCard

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddCardFactory : Lambda<AddCard>(2), Function2<Scope, DefinitionParameters,
    AddCard> {
  /**
   * Resolves the one constructor dependency from the scope by type; parameters unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = AddCard(scope.get())
}
