/*
 * Wraps a deferred ViewModel lookup as a function. Each invoke asks the Koin scope for a
 * SocialNetworkViewModel bound to the given lifecycle owner, passing the optional qualifier and
 * parameters factory unchanged.
 */
package com.alreto.intermedio.ui.social_network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class SocialNetworkViewModelProvider(
  private val scope: Scope,
  private val owner: LifecycleOwner,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {
  override operator fun invoke(): ViewModel = scope.getViewModel(owner, SocialNetworkViewModel::class, qualifier, parameters)
}
