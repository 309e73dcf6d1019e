/*
 * Callback that receives a password string; DialogPasswordRequestFragment calls it when continue
 * is pressed.
 */
package com.alreto.intermedio.ui.drop_account

interface OnDeleteAccountConfirmed {

    fun performDeteleAccount(pass: String)
}
