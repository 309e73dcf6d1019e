/*
 * Wraps a Koin view model lookup as a no-argument function, so RequestPasswordElmemexViewModel is
 * resolved on demand for the given owner.
 */
package com.alreto.intermedio.ui.request_password_for_elmemex

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class RequestPasswordElmemexViewModelProvider(
    val scope: Scope,
    val owner: LifecycleOwner,
    val qualifier: Qualifier?,
    val function: ParametersDefinition?
) : kotlin.jvm.functions.Function0<RequestPasswordElmemexViewModel> {
    /**
     * Repeated calls go through the owner's view model store rather than always building a new
     * instance.
     */
    override operator fun invoke(): RequestPasswordElmemexViewModel =
        scope.getViewModel(owner, RequestPasswordElmemexViewModel::class, qualifier, function)
}
