/*
 * Wraps the view model's onStopClicked as a function value that can serve as a row click listener.
 */
package com.alreto.intermedio.ui.stops

import com.alreto.intermedio.domain.pojos.StopPojo

internal class StopClickedFunction(
    private val viewModel: ClosestStopsListViewModel
) : (StopPojo) -> Unit {
    override fun invoke(p1: StopPojo) {
        viewModel.onStopClicked(p1)
    }
}
