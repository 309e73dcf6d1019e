/*
 * Builds the password change view model for Koin by resolving its three use cases from the current
 * scope, where PasswordChangeScopeSet registers each as scoped.
 */
package com.alreto.intermedio

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordChangeViewModelDefinition : Function2<Scope, DefinitionParameters, com.alreto.intermedio.ui.password_change.PasswordChangeViewModel> {
    /**
     * The arguments are resolved in order, so a use case missing from the scope throws before the
     * view model is constructed.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): com.alreto.intermedio.ui.password_change.PasswordChangeViewModel = com.alreto.intermedio.ui.password_change.PasswordChangeViewModel(
        getLoggedInUser = scope.get(),
        requestCipherData = scope.get(),
        changeIntermedioUserPassword = scope.get()
    )
}
