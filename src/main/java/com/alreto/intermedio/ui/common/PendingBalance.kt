package com.alreto.intermedio.ui.common

import androidx.fragment.app.Fragment
import com.alreto.intermedio.domain.Amount
import mx.com.elmemex.lib.app_ahorro_bus.payment.PaymentProcess
import mx.com.elmemex.lib.app_ahorro_bus.ws.ApiListener
import mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response.Accreditation

/**
 * The wallet's pending-credit check before a top-up, as DeleteAccountFragmentA makes it: an error,
 * none (also without a linked wallet), or a paid credit not yet loaded onto a card.
 */
fun Fragment.checkPendingBalance(onError: () -> Unit, onNone: () -> Unit, onPending: (Amount) -> Unit) {
    val idUser = SharedPreferencesUtils.getIdForUserElmemex(requireContext()) ?: return onNone()
    PaymentProcess.getPendingBalance(requireActivity(), idUser.toLong(), object : ApiListener<Accreditation> {
        override fun onError(errorCode: Int, message: String) = onError()

        override fun onSuccess(result: Accreditation) =
            if (result.amount == 0.0) onNone() else onPending(Amount(result.amount.toInt(), reference = result.reference))
    })
}
