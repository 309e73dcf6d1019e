/*
 * Declares one no-argument callback, cancelDelete, that implementing classes must provide.
 */
package com.example.featuredeleteaccountsfinx.interfaces

interface OnDeleteAccountCancelOperation {
    fun cancelDelete()
}
