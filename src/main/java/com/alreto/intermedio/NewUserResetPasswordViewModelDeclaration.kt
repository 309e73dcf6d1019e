/*
 * Adds NewUserResetPasswordViewModel to a Koin scope set as a factory ViewModel whose instances
 * come from NewUserResetPasswordViewModelCreator. The steps run in a fixed order: build the
 * definition with the set's qualifier, attach the creator and kind, declare it, and flag it as a
 * ViewModel. Only then is it added to the set's definitions, and only if no equal entry is
 * present.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.new_user_reset_password_navigation.NewUserResetPasswordViewModel
import org.koin.android.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeSet

object NewUserResetPasswordViewModelDeclaration : Function1<ScopeSet, Unit> {
    override fun invoke(scopeSet: ScopeSet) {
        val `_definition`: Function2<Scope, DefinitionParameters, NewUserResetPasswordViewModel> =
            NewUserResetPasswordViewModelCreator
        val `_qualifier`: Qualifier? = scopeSet.qualifier
        val `_barDefinition`: BeanDefinition<NewUserResetPasswordViewModel> =
            BeanDefinition(null, `_qualifier`, NewUserResetPasswordViewModel::class)
        `_barDefinition`.definition = `_definition`
        `_barDefinition`.kind = Kind.Factory
        // Both Options flags are false: the definition is not created eagerly at start and may not
        // override an existing definition.
        scopeSet.declareDefinition(`_barDefinition`, Options(false, false))
        `_barDefinition`.setIsViewModel()
        // A type may only be declared once per scope
        if (scopeSet.definitions.contains(`_barDefinition`)) {
            // Thrown before the add, leaving the set's definitions unchanged.
            throw DefinitionOverrideException(
                "Can't add definition " + `_barDefinition` + " for scope " + scopeSet.qualifier + " as it already exists"
            )
        }
        scopeSet.definitions.add(`_barDefinition`)
    }
}
