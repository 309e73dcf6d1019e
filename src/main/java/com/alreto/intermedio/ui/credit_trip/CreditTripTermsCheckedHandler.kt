/*
 * Forwards a checkbox state change, as a Boolean, to the view model's terms-and-conditions
 * handler.
 */
package com.alreto.intermedio.ui.credit_trip

internal class CreditTripTermsCheckedHandler(private val viewModel: CreditTripViewModel) : Function1<Boolean, Unit> {
    override operator fun invoke(checked: Boolean) {
        viewModel.onTermsAndConditionsChecked(checked)
    }
}
