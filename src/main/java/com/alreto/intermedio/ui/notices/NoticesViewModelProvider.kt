/*
 * Wraps a Koin lookup as a no-argument function, so each call resolves a NoticesViewModel through
 * getViewModel with the stored scope, owner, qualifier and parameters.
 */
package com.alreto.intermedio.ui.notices

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class NoticesViewModelProvider(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    () -> ViewModel {
        /**
         * The narrower return type still meets the () -> ViewModel contract.
         */
        override fun invoke(): NoticesViewModel =
            scope.getViewModel(
                owner,
                NoticesViewModel::class,
                qualifier,
                parameters
            )
    }
