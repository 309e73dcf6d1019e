/*
 * Callback contract with one no-argument method, performOnCloseMessageError, for implementers.
 */
package com.alreto.intermedio.ui.drop_account

interface OnCloseErrorMessage {

    fun performOnCloseMessageError()
}
