/*
 * Declares the Koin bindings for the fares requirements screen: one view model and fourteen
 * regional rate URL use cases. As a ScopeSet extension, the block does nothing until a module
 * applies it to a scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.fares_requirements.FaresRequirementsViewModel
import com.alreto.intermedio.usecases.GetBlogCampecheRatesURL
import com.alreto.intermedio.usecases.GetBlogCdmexRatesURL
import com.alreto.intermedio.usecases.GetBlogChiapasRatesURL
import com.alreto.intermedio.usecases.GetBlogEdoMexRatesURL
import com.alreto.intermedio.usecases.GetBlogGuerreroRatesURL
import com.alreto.intermedio.usecases.GetBlogHidalgoRatesURL
import com.alreto.intermedio.usecases.GetBlogMorelosRatesURL
import com.alreto.intermedio.usecases.GetBlogOaxacaRatesURL
import com.alreto.intermedio.usecases.GetBlogPueblaRatesURL
import com.alreto.intermedio.usecases.GetBlogQuintanaRooRatesURL
import com.alreto.intermedio.usecases.GetBlogTabascoRatesURL
import com.alreto.intermedio.usecases.GetBlogTlaxcalaRatesURL
import com.alreto.intermedio.usecases.GetBlogVeracruzRatesURL
import com.alreto.intermedio.usecases.GetBlogYucatanRatesURL
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

/**
 * Each scoped entry builds at most one instance per open scope, on first request. Its get()
 * resolves the one constructor argument by type at that moment, so the order of entries does not
 * matter. The view model takes the factory as its definition instead of an inline lambda.
 */
val faresRequirementsScope: ScopeSet.() -> Unit = {
    viewModel(definition = FaresRequirementsViewModelFactory)
    scoped { GetBlogCampecheRatesURL(get()) }
    scoped { GetBlogChiapasRatesURL(get()) }
    scoped { GetBlogCdmexRatesURL(get()) }
    scoped { GetBlogGuerreroRatesURL(get()) }
    scoped { GetBlogHidalgoRatesURL(get()) }
    scoped { GetBlogEdoMexRatesURL(get()) }
    scoped { GetBlogMorelosRatesURL(get()) }
    scoped { GetBlogOaxacaRatesURL(get()) }
    scoped { GetBlogPueblaRatesURL(get()) }
    scoped { GetBlogQuintanaRooRatesURL(get()) }
    scoped { GetBlogTabascoRatesURL(get()) }
    scoped { GetBlogTlaxcalaRatesURL(get()) }
    scoped { GetBlogVeracruzRatesURL(get()) }
    scoped { GetBlogYucatanRatesURL(get()) }
}
