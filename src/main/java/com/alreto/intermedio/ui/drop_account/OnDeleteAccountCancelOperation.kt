/*
 * Callback contract with one no-argument method, cancelDelete, whose effect implementers choose.
 */
package com.alreto.intermedio.ui.drop_account

interface OnDeleteAccountCancelOperation {

    fun cancelDelete()
}
