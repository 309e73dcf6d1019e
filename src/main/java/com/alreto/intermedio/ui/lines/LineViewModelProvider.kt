/*
 * Resolves LineViewModel through Koin when invoked. Each call asks the given scope for the view
 * model bound to owner, passing on the optional qualifier and parameters, so Koin decides whether
 * an existing instance is reused.
 */
package com.alreto.intermedio.ui.lines

import androidx.lifecycle.LifecycleOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LineViewModelProvider(
    private val scope: Scope,
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LineViewModel {
    override fun invoke(): LineViewModel = scope.getViewModel(
        owner,
        LineViewModel::class,
        qualifier,
        parameters
    )
}
