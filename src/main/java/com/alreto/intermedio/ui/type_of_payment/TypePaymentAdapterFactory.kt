/*
 * Function object that builds a new TypePaymentAdapter on each call.
 */
package com.alreto.intermedio.ui.type_of_payment

 internal object TypePaymentAdapterFactory : ()-> TypePaymentAdapter {
    override fun invoke()= TypePaymentAdapter()
}
