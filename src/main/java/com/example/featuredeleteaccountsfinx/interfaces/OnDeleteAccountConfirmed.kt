/*
 * A functional interface whose one callback receives a password string, so lambdas fit.
 */
package com.example.featuredeleteaccountsfinx.interfaces

fun interface OnDeleteAccountConfirmed {
    fun performDeteleAccount(pass: String)
}
