/*
 * Resolves the ProfileDataViewModel from a Koin scope on each call, tied to the given lifecycle
 * owner, with an optional qualifier and an optional parameter definition passed through unchanged.
 */
package com.alreto.intermedio.ui.profile_data

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ProfileDataViewModelProvider(private val scope: Scope,
                                            private val owner: LifecycleOwner,
                                            private val qualifier: Qualifier?,
                                            private val parameters: ParametersDefinition?) : () -> ProfileDataViewModel
{
    override fun invoke(): ProfileDataViewModel
    {
        // A null qualifier or null parameters are handed to getViewModel as they are.
        return scope.getViewModel(owner, ProfileDataViewModel::class, qualifier, parameters)
    }
}
