/*
 * Koin definition for GetBlogQuintanaRooRatesURL that ignores its parameters and resolves the one
 * constructor dependency from the scope by type.
 */
package com.alreto.intermedio

import com.alreto.intermedio.usecases.GetBlogQuintanaRooRatesURL
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetBlogQuintanaRooRatesURLFactory : Function2<Scope, DefinitionParameters, GetBlogQuintanaRooRatesURL> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetBlogQuintanaRooRatesURL(scope.get())
}
