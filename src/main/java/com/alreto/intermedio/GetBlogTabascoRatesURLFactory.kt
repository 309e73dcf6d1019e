/*
 * Koin definition for GetBlogTabascoRatesURL that ignores its parameters and resolves the one
 * constructor dependency from the scope by type.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetBlogTabascoRatesURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetBlogTabascoRatesURLFactory : Function2<Scope, DefinitionParameters, GetBlogTabascoRatesURL> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetBlogTabascoRatesURL(scope.get())
}
