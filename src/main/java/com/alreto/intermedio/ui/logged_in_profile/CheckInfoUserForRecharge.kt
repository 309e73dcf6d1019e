/*
 * Single-method callback through which the top-up process is requested.
 */
package com.alreto.intermedio.ui.logged_in_profile

interface CheckInfoUserForRecharge {
    fun topUpProcess()
}
