/*
 * Registers LanguageSelectionViewModel in a Koin scope set when invoked, using
 * LanguageSelectionViewModelCreator to build it. The bean definition takes the scope set's
 * qualifier, is made a factory, is declared with both options false and is flagged as a ViewModel.
 * It is then added to the set's definitions unless they already contain it.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.language_selection.LanguageSelectionViewModel
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeSet

object LanguageSelectionViewModelDeclaration : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        val `_definition`: Function2<Scope, DefinitionParameters, LanguageSelectionViewModel> =
            LanguageSelectionViewModelCreator
        val `_qualifier`: Qualifier? = scopeSet.qualifier
        val `_barDefinition`: BeanDefinition<LanguageSelectionViewModel> =
            BeanDefinition(null, `_qualifier`, LanguageSelectionViewModel::class)
        `_barDefinition`.definition = `_definition`
        // Factory kind: every lookup calls the creator and gets a fresh ViewModel.
        `_barDefinition`.kind = Kind.Factory
        scopeSet.declareDefinition(`_barDefinition`, Options(false, false))
        `_barDefinition`.setIsViewModel()
        // A type may only be declared once per scope
        if (scopeSet.definitions.contains(`_barDefinition`)) {
            throw DefinitionOverrideException(
                "Can't add definition " + `_barDefinition` + " for scope " + scopeSet.qualifier + " as it already exists"
            )
        }
        // Reached only when the check above passed, so an existing equal entry is never replaced.
        scopeSet.definitions.add(`_barDefinition`)
    }
}
