/*
 * Adapts the shared payment base activity to this app: the layout and web view ids come from
 * resources, and the payment details come from the launching intent's extras.
 */
package com.alreto.intermedio.ui.payment

import com.alreto.intermedio.R

import mx.com.elmemex.lib.app_ahorro_bus.payment.PaymentBaseActivity

class CheckoutActivity : PaymentBaseActivity() {

    /**
     * A missing amount or user id extra reads as 0 rather than failing.
     */
    override fun getAmountPayment(): Long = this.intent.getLongExtra("amount", 0L)

    /**
     * A missing email extra becomes the text "null" through toString, not a null value.
     */
    override fun getEmailPayment(): String = this.intent.getStringExtra("email").toString()

    override fun getPhonePayment(): String? = this.intent.getStringExtra("phone")

    override fun getIdUserPayment(): Long = this.intent.getLongExtra("idUser", 0)

    override fun onPrepareActivity() {
        super.onPrepareActivity()
    }

    override fun getLayoutResID(): Int = R.layout.activity_checkout

    override fun getWebViewID(): Int = R.id.checkoutWV
}
