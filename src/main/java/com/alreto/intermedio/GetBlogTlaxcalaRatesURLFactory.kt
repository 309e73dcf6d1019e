/*
 * Koin definition for GetBlogTlaxcalaRatesURL that ignores its parameters and resolves the one
 * constructor dependency from the scope by type.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetBlogTlaxcalaRatesURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetBlogTlaxcalaRatesURLFactory : Function2<Scope, DefinitionParameters, GetBlogTlaxcalaRatesURL> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetBlogTlaxcalaRatesURL(scope.get())
}
