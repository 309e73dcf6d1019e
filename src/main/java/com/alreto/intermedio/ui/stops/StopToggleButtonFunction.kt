package com.alreto.intermedio.ui.stops

import com.alreto.intermedio.domain.FavouriteStopItem

/**
 * Kotlin syntax for
 *
 * object: Function1<FavouriteStopItem, Unit> {
 *      override fun invoke(p1: FavouriteStopItem) { viewModel.onStopToggleButtonPressed(p1) }
 * }
 */
internal class StopToggleButtonFunction(private val receiver: Any): Function1<FavouriteStopItem, Unit> {
    override fun invoke(p1: FavouriteStopItem) {
        (receiver as FavouriteStopsListViewModel).let { vm ->
            vm.onStopToggleButtonPressed(p1)
        }
    }
}
