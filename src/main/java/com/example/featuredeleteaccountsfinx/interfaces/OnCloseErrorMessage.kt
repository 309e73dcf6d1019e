/*
 * Declares one no-argument callback, performOnCloseMessageError, for implementers to supply.
 */
package com.example.featuredeleteaccountsfinx.interfaces

interface OnCloseErrorMessage {
    fun performOnCloseMessageError()
}
