/*
 * Supplies Koin with a NewUserResetPasswordViewModel built through its no-argument constructor;
 * neither the scope nor the definition parameters are consulted, so each call simply returns a new
 * instance.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.new_user_reset_password_navigation.NewUserResetPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NewUserResetPasswordViewModelCreator : Function2<Scope, DefinitionParameters, NewUserResetPasswordViewModel> {
    override fun invoke(
        viewModel: Scope,
        parameters: DefinitionParameters,
    ): NewUserResetPasswordViewModel =
        NewUserResetPasswordViewModel()
}
