/*
 * Registers the favourite-stops list view model and four use cases in a Koin scope set; each
 * scoped use case is created once per scope instance and then reused.
 */
package com.alreto.intermedio

import com.alreto.intermedio.ui.stops.FavouriteStopsListViewModel
import com.alreto.intermedio.usecases.ChangeFavouriteStopName
import com.alreto.intermedio.usecases.GetFavouriteStops
import com.alreto.intermedio.usecases.GetLoggedInUser
import com.alreto.intermedio.usecases.ToggleStopFavourite

import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeSet

fun ScopeSet.favouriteStopsScope() {
    // The user id must be passed as the first definition parameter, as a String; the other five
    // constructor arguments are resolved by type from the scope.
    viewModel { (idUser: String) ->
        FavouriteStopsListViewModel(idUser, get(), get(), get(), get(), get())
    }
    scoped { GetLoggedInUser(get()) }
    scoped { GetFavouriteStops(get()) }
    scoped { ToggleStopFavourite(get(), get(),get()) }
    scoped { ChangeFavouriteStopName(get(), get()) }
}
