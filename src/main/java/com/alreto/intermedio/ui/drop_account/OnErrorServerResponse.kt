/*
 * Callback contract with one no-argument method, notifyResponseError, for implementers.
 */
package com.alreto.intermedio.ui.drop_account

interface OnErrorServerResponse {

    fun notifyResponseError()
}
