package com.alreto.intermedio

import com.alreto.intermedio.usecases.AddCardWithChecks

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddCardWithChecksFactory : Lambda<AddCardWithChecks>(2),
    Function2<Scope, DefinitionParameters, AddCardWithChecks> {
  /**
   * Resolves the single constructor dependency from the scope by type; parameters go unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = AddCardWithChecks(scope.get())
}
