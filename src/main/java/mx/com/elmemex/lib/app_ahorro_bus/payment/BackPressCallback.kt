/*
 * Reports a back press to the activity as a failed, user-cancelled payment with error code 5.
 */
package mx.com.elmemex.lib.app_ahorro_bus.payment

import androidx.activity.OnBackPressedCallback

class BackPressCallback(val activity: PaymentBaseActivity): OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.returnResult(false, 5, "Payment cancelled by user")
    }
}
