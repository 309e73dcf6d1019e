/*
 * Fills a Koin scope set with the infographic view model and the two use cases, each built from
 * dependencies resolved by get().
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.infographic_elmemex.InfographicViewModel
import com.alreto.intermedio.usecases.GetInfographicURL
import com.alreto.intermedio.usecases.GetInfographicUrlDownload
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

internal object InfographicScope : (ScopeSet) -> Unit {
    override fun invoke(scope: ScopeSet) {
        scope.viewModel { InfographicViewModel(get(), get()) }

        // Scoped, so each scope instance shares one use case instead of building one per request.
        scope.scoped { GetInfographicURL(get()) }
        scope.scoped { GetInfographicUrlDownload(get()) }
    }
}
