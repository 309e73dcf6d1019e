/*
 * Registers WebViewViewModel in a Koin scope set when invoked, as a factory built by
 * WebViewViewModelCreator and flagged as a ViewModel. Because it is a factory, every request runs
 * the creator with that request's parameters, so different URL and title pairs yield separate
 * instances.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.webview.WebViewViewModel
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeSet

object WebViewViewModelDeclaration : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        val `_definition`: Function2<Scope, DefinitionParameters, WebViewViewModel> =
            WebViewViewModelCreator
        val `_qualifier`: Qualifier? = scopeSet.qualifier
        val `_barDefinition`: BeanDefinition<WebViewViewModel> =
            BeanDefinition(null, `_qualifier`, WebViewViewModel::class)
        `_barDefinition`.definition = `_definition`
        // Factory rather than scoped: a scoped instance would keep the first URL and title it was
        // built with and ignore later parameters.
        `_barDefinition`.kind = Kind.Factory
        scopeSet.declareDefinition(`_barDefinition`, Options(false, false))
        `_barDefinition`.setIsViewModel()
        // A type may only be declared once per scope
        if (scopeSet.definitions.contains(`_barDefinition`)) {
            throw DefinitionOverrideException(
                "Can't add definition " + `_barDefinition` + " for scope " + scopeSet.qualifier + " as it already exists"
            )
        }
        // Added only after the duplicate check, so a rejected definition never reaches the set.
        scopeSet.definitions.add(`_barDefinition`)
    }
}
