/*
 * Builds NavDirections for three navigation actions leaving the infographic screen, each pairing
 * an action id from R with a Bundle of typed arguments. Callers use only the companion factory
 * functions, which return the private data classes typed as plain NavDirections. The navigation
 * component then reads actionId and arguments from that object. The arguments getter builds a new
 * Bundle on every read, so no caller shares or mutates another caller's Bundle.
 */
package com.alreto.intermedio.ui.infographic_elmemex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class InfographicFragmentDirections private constructor() {
  private data class ActionInfographicFragmentToSelectAmountFragment(
    val lastBalance: Float,
    val maxBalance: Float,
    val uidCard: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_infographicFragment_to_selectAmountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle keys must match the argument names the receiving destination reads; here each key
        // equals its property name.
        result.putFloat("lastBalance", this.lastBalance)
        result.putFloat("maxBalance", this.maxBalance)
        result.putString("uidCard", this.uidCard)
        return result
      }
  }

  private data class ActionInfographicFragmentToAccreditationFragment(
    val reference: String,
    val Amount: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_infographicFragment_to_accreditationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reference", this.reference)
        result.putFloat("Amount", this.Amount)
        return result
      }
  }

  private data class ActionInfographicFragmentToNavigationTermsAndConditions(
    val url: String,
    val headerTitle: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_infographicFragment_to_navigation_terms_and_conditions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        // The key is header_title, not the property name headerTitle, so the receiving destination
        // must read that key.
        result.putString("header_title", this.headerTitle)
        return result
      }
  }

  /**
   * Because the concrete classes are data classes, two directions built with equal arguments
   * compare equal.
   */
  companion object {
    fun actionInfographicFragmentToSelectAmountFragment(
      lastBalance: Float,
      maxBalance: Float,
      uidCard: String
    ): NavDirections = ActionInfographicFragmentToSelectAmountFragment(lastBalance, maxBalance,
        uidCard)

    fun actionInfographicFragmentToAccreditationFragment(reference: String, Amount: Float):
        NavDirections = ActionInfographicFragmentToAccreditationFragment(reference, Amount)

    fun actionInfographicFragmentToNavigationTermsAndConditions(url: String, headerTitle: String):
        NavDirections = ActionInfographicFragmentToNavigationTermsAndConditions(url, headerTitle)
  }
}
