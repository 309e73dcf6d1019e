package com.alreto.intermedio.ui.stops

import com.alreto.intermedio.domain.FavouriteStopItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Kotlin syntax for
 *
 * object: Function1<FavouriteStopItem, Unit> {
 *      override fun invoke(p1: FavouriteStopItem) { viewModel.onStopClicked(p1) }
 * }
 */
private class FavouriteStopClickedFunction(receiver: Any): FunctionReferenceImpl(
    1, receiver, FavouriteStopsListViewModel::class.java, "onStopClicked",
    "onStopClicked(Lcom/alreto/intermedio/domain/FavouriteStopItem;)V", 0
), Function1<FavouriteStopItem, Unit> {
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
