/*
 * Builds the navigation actions that leave the fares screen. Actions without arguments return
 * ActionOnlyNavDirections with only an action id. The two private data classes pair an action id
 * with arguments put into a new Bundle on each read. Their keys, such as "cityPosition", must
 * match what the destination reads, as FaresFragmentArgs does.
 */
package com.alreto.intermedio.ui.fares

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

/**
 * The private constructor means callers use only the companion functions.
 */
class FaresFragmentDirections private constructor() {
  private data class ActionNavigationFaresToFaresRequirementsFragment(
    val cityPosition: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_fares_to_faresRequirementsFragment

    /**
     * A fresh Bundle is built on every read, so changes to a returned Bundle are not kept.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("cityPosition", this.cityPosition)
        return result
      }
  }

  /**
   * The argument keys are case-sensitive, so "Amount" must be read back with a capital A.
   */
  private data class ActionNavigationFaresToAccreditationFragment(
    val reference: String,
    val Amount: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_fares_to_accreditationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reference", this.reference)
        result.putFloat("Amount", this.Amount)
        return result
      }
  }

  companion object {
    fun actionNavigationFaresToNavigationRechargingPoints(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_fares_to_navigation_recharging_points)

    fun actionNavigationFaresToFaresRequirementsFragment(cityPosition: Int): NavDirections =
        ActionNavigationFaresToFaresRequirementsFragment(cityPosition)

    fun actionNavigationFaresToRequestPasswordElmemex(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_fares_to_requestPasswordElmemex)

    fun actionNavigationFaresToInfographicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_fares_to_infographicFragment)

    /**
     * The destination receives reference as a String and Amount as a Float under those exact keys.
     */
    fun actionNavigationFaresToAccreditationFragment(reference: String, Amount: Float):
        NavDirections = ActionNavigationFaresToAccreditationFragment(reference, Amount)
  }
}
