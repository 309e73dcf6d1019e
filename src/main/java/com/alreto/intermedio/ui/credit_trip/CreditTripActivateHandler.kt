/*
 * Forwards a no-argument callback invocation to the view model's activate action.
 */
package com.alreto.intermedio.ui.credit_trip

internal class CreditTripActivateHandler(private val viewModel: CreditTripViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.onActivatePressed()
    }
}
