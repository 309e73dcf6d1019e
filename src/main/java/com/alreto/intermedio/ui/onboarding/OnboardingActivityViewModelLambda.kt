/*
 * Wraps one Koin view-model lookup as a no-argument function, so a caller that holds a scope, an
 * owner, a qualifier and parameters can get the OnboardingViewModel later by invoking it.
 */
package com.alreto.intermedio.ui.onboarding

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Resolves the OnboardingViewModel from the Koin scope for the given owner.
internal class OnboardingActivityViewModelLambda(
  private val scope: Scope,
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val function: ParametersDefinition?
) : () -> OnboardingViewModel {
  /**
   * Every invoke repeats the lookup with the stored arguments, and this object keeps no result of
   * its own.
   */
  override fun invoke(): OnboardingViewModel = scope.getViewModel(owner, OnboardingViewModel::class,
      qualifier, function)
}
