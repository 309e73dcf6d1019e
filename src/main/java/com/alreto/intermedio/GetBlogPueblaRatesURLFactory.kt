/*
 * Koin definition for GetBlogPueblaRatesURL that ignores its parameters and resolves the one
 * constructor dependency from the scope by type.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetBlogPueblaRatesURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetBlogPueblaRatesURLFactory : Function2<Scope, DefinitionParameters, GetBlogPueblaRatesURL> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetBlogPueblaRatesURL(scope.get())
}
