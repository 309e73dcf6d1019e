/*
 * Sets up the stop screen's Koin scope: its view model plus use cases declared scoped, so each is
 * built once per scope instance and shared within it.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.stops.StopViewModel
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.GetNextRoutesByIdStopAndIdLine
import com.alreto.intermedio.usecases.GetStopById
import com.alreto.intermedio.usecases.RegisterEvent
import com.alreto.intermedio.usecases.RegisterEventMultiParam
import com.alreto.intermedio.usecases.ToggleStopFavourite
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

val StopScopeDefinitions: ScopeSet.() -> Unit = {
    viewModel(definition = StopViewModelDefinition)
    scoped { GetLoggedInUser(userRepository = get()) }
    scoped { GetStopById(get(), get(), get(), get()) }
    scoped(definition = GetNextRoutesByIdStopAndIdLineDefinition)
    scoped { ToggleStopFavourite(get(), get(), get()) }
    scoped { RegisterEvent(analyticsRepository = get()) }
    scoped { RegisterEventMultiParam(analyticsRepository = get()) }
    scoped(definition = GetLineByIdDefinition)
    scoped(definition = GetRouteByIdDefinition)
    scoped(definition = StopExistsInLineDefinition)
}
