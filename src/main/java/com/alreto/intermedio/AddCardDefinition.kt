/*
 * Builds an AddCard use case and resolves its single constructor dependency from the Koin scope by
 * inferred type.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.AddCard
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AddCardDefinition: Function2<Scope, DefinitionParameters, AddCard> = { scope: Scope, parameters: DefinitionParameters ->
    AddCard(scope.get())
}
