/*
 * Lets a Koin scope fetch the StopViewModel tied to the given lifecycle owner, passing any
 * qualifier and parameters unchanged to getViewModel.
 */
package com.alreto.intermedio.ui.stops

import androidx.lifecycle.LifecycleOwner

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun Scope.stopViewModel(
    owner: LifecycleOwner,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): StopViewModel = getViewModel(owner, clazz = StopViewModel::class, qualifier, parameters)
