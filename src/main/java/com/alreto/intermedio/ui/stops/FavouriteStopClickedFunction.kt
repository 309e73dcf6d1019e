package com.alreto.intermedio.ui.stops

import com.alreto.intermedio.domain.FavouriteStopItem

/**
 * Kotlin syntax for
 *
 * object: Function1<FavouriteStopItem, Unit> {
 *      override fun invoke(p1: FavouriteStopItem) { viewModel.onStopClicked(p1) }
 * }
 */
internal class FavouriteStopClickedFunction(private val receiver: Any): Function1<FavouriteStopItem, Unit> {
    /**
     * Invoking throws ClassCastException unless receiver is a FavouriteStopsListViewModel. Each
     * call is forwarded unchanged.
     */
    override fun invoke(p1: FavouriteStopItem) {
        (receiver as FavouriteStopsListViewModel).let { vm ->
            vm.onStopClicked(p1)
        }
    }
}
