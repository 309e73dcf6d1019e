package com.alreto.intermedio.ui.request_password_for_elmemex

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

/**
 * Navigation actions out of RequestPasswordElmemex. None of them carries arguments, so each is just
 * an action id. Use the companion functions; the constructor is private.
 */
class RequestPasswordElmemexDirections private constructor() {
  public companion object {
    public fun actionRequestPasswordElmemexToNavigationNewUserResetPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestPasswordElmemex_to_navigation_new_user_reset_password)

    public fun actionRequestPasswordElmemexToNavigationCreditTripTermsAndConditions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestPasswordElmemex_to_navigation_credit_trip_terms_and_conditions)

    public fun actionRequestPasswordElmemexToInfographicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestPasswordElmemex_to_infographicFragment)
  }
}
