package com.alreto.intermedio

import com.alreto.intermedio.usecases.RegisterEvent

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterEventFactory : Lambda<RegisterEvent>(2),
    Function2<Scope, DefinitionParameters, RegisterEvent> {
  /**
   * Resolves the single constructor dependency from the scope by type; parameters go unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = RegisterEvent(scope.get())
}
