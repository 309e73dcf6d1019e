/*
 * Builds an AddCardWithChecks use case for Koin, resolving its one constructor argument from the
 * given scope by the inferred parameter type.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.AddCardWithChecks
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AddCardWithChecksDefinition: Function2<Scope, DefinitionParameters, AddCardWithChecks> =
    { scope: Scope, parameters: DefinitionParameters ->
        AddCardWithChecks(scope.get())
    }
