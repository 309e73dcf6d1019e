/*
 * Forwards a no-argument callback invocation to the view model's terms-and-conditions pressed
 * action.
 */
package com.alreto.intermedio.ui.credit_trip

internal class CreditTripTermsPressedHandler(private val viewModel: CreditTripViewModel) : Function0<Unit> {
    override operator fun invoke() {
        viewModel.onTermsAndConditionsPressed()
    }
}
