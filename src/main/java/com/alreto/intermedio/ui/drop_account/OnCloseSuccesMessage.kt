/*
 * Callback contract with one no-argument method, performOnSuccesMessageError, for implementers.
 */
package com.alreto.intermedio.ui.drop_account

interface OnCloseSuccesMessage {

    fun performOnSuccesMessageError()
}
