/*
 * Forwards a no-argument callback invocation to the view model's cancel action.
 */
package com.alreto.intermedio.ui.credit_trip

internal class CreditTripCancelHandler(private val viewModel: CreditTripViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.onCancelPressed()
    }
}
