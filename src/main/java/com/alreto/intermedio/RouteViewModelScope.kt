/*
 * Declares the route view model and a line-detail use case kept once per scope.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.route.RouteViewModel
import com.alreto.intermedio.usecases.GetDetailLineById
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

/**
 * Pass the route id first, then the brands, because destructuring is positional.
 */
internal val RouteViewModelScope: ScopeSet.() -> Unit = {
    viewModel { (idRoute: String, routeBrands: String) -> RouteViewModel(idRoute, routeBrands, get()) }
    scoped { GetDetailLineById(get()) }
}
