/*
 * Resolves a WebViewViewModel through Koin's getViewModel on each invocation, using the stored
 * scope, lifecycle owner, optional qualifier and optional parameter supplier.
 */
package com.alreto.intermedio.ui.webview

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class WebViewViewModelCreator(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<WebViewViewModel> {
    override operator fun invoke(): WebViewViewModel = scope.getViewModel(owner,
            WebViewViewModel::class, qualifier, parameters)
}
