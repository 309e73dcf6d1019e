/*
 * Supplies Koin with a PasswordChangeSuccessfulViewModel, whose constructor takes no arguments.
 */
package com.alreto.intermedio

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordChangeSuccessfulViewModelDefinition : Function2<Scope, DefinitionParameters, com.alreto.intermedio.ui.password_change_successful.PasswordChangeSuccessfulViewModel> {
    /**
     * Neither the scope nor the parameters are read, so every invocation returns a new view model
     * with no dependencies.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): com.alreto.intermedio.ui.password_change_successful.PasswordChangeSuccessfulViewModel = com.alreto.intermedio.ui.password_change_successful.PasswordChangeSuccessfulViewModel(
    )
}
