/*
 * A functional interface, so a lambda can supply its single no-argument callback.
 */
package com.example.featuredeleteaccountsfinx.interfaces

fun interface OnCloseSuccesMessage {
    fun performOnSuccesMessageError()
}
