/*
 * Builds an UpdateCard for Koin, resolving its single constructor argument from the requesting
 * scope and ignoring the definition parameters.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.UpdateCard

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateCardFactory : Lambda<UpdateCard>(2),
    Function2<Scope, DefinitionParameters, UpdateCard> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = UpdateCard(scope.get())
}
