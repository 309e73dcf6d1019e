/*
 * Lets a Koin scope fetch the StopsViewModel tied to the given lifecycle owner; qualifier and
 * parameters default to null and pass straight through.
 */
package com.alreto.intermedio.ui.stops

import androidx.lifecycle.LifecycleOwner

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun Scope.stopsViewModel(
    owner: LifecycleOwner,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): StopsViewModel = getViewModel(owner, clazz = StopsViewModel::class, qualifier, parameters)
