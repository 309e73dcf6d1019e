/*
 * Acts as a deferred factory: the Koin scope, lifecycle owner, optional qualifier and parameters
 * are captured at construction, and each invoke asks that scope for the view model tied to the
 * owner.
 */
package com.alreto.intermedio.ui.new_user_reset_password_navigation

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function0
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the view model from the given Koin scope when invoked.
public class NewUserResetPasswordViewModelProvider(
  private val scope: Scope,
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<NewUserResetPasswordViewModel> {
  /**
   * A null qualifier or parameters definition leaves Koin to use an unqualified definition with no
   * injected parameters.
   */
  public override operator fun invoke(): NewUserResetPasswordViewModel =
      scope.getViewModel(owner,NewUserResetPasswordViewModel::class,qualifier,parameters)
}
