/*
 * Koin definition for GetTermsAndConditionsURL that ignores its parameters and resolves the one
 * constructor dependency from the scope by type.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetTermsAndConditionsURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetTermsAndConditionsURLFactory : Function2<Scope, DefinitionParameters, GetTermsAndConditionsURL> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetTermsAndConditionsURL(scope.get())
}
