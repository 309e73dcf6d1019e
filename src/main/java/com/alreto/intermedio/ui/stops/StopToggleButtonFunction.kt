package com.alreto.intermedio.ui.stops

import com.alreto.intermedio.domain.FavouriteStopItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Kotlin syntax for
 *
 * object: Function1<FavouriteStopItem, Unit> {
 *      override fun invoke(p1: FavouriteStopItem) { viewModel.onStopToggleButtonPressed(p1) }
 * }
 */
private class StopToggleButtonFunction(receiver: Any): FunctionReferenceImpl(
    1, receiver, FavouriteStopsListViewModel::class.java, "onStopToggleButtonPressed",
    "onStopToggleButtonPressed(Lcom/alreto/intermedio/domain/FavouriteStopItem;)V", 0
), Function1<FavouriteStopItem, Unit> {
    /**
     * The name and signature passed above identify this reference for equality. They must match
     * the method called here, onStopToggleButtonPressed.
     */
    override fun invoke(p1: FavouriteStopItem) {
        (receiver as FavouriteStopsListViewModel).let { vm ->
            vm.onStopToggleButtonPressed(p1)
        }
    }
}
