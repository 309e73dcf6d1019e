/*
 * Wraps one navigation action ID in argument-free NavDirections; the private constructor leaves
 * only the companion factory to call.
 */
package com.alreto.intermedio.ui.new_user_login_navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class NewUserLoginFragmentDirections private constructor() {
  companion object {
    fun avigationNewUserLoginToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.avigation_new_user_login_to_navigation_home)
  }
}
