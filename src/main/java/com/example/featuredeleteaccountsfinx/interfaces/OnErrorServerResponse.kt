/*
 * Declares one no-argument callback, notifyResponseError, for implementers to supply.
 */
package com.example.featuredeleteaccountsfinx.interfaces

interface OnErrorServerResponse {
    fun notifyResponseError()
}
