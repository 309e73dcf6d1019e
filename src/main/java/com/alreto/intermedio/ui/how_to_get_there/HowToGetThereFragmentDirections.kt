/*
 * Builds the navigation directions used to leave the how-to-get-there screen. One action carries
 * two place names plus origin and destination coordinates as Bundle arguments for the planner
 * screen. The other action carries no arguments. The outer class has a private constructor and the
 * argument-carrying type is private, so callers only obtain NavDirections through the companion
 * factory functions.
 */
package com.alreto.intermedio.ui.how_to_get_there

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class HowToGetThereFragmentDirections private constructor() {
  private data class ActionNavigationHowToGetThereToNavigationPlanner(
    val fromName: String,
    val toName: String,
    val originLatitude: Float,
    val originLongitude: Float,
    val destinationLatitude: Float,
    val destinationLongitude: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_how_to_get_there_to_navigation_planner

    /**
     * Each read builds a new Bundle whose keys are the literal property names, so renaming a key
     * here changes what the receiving side must look up.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fromName", this.fromName)
        result.putString("toName", this.toName)
        result.putFloat("originLatitude", this.originLatitude)
        result.putFloat("originLongitude", this.originLongitude)
        result.putFloat("destinationLatitude", this.destinationLatitude)
        result.putFloat("destinationLongitude", this.destinationLongitude)
        return result
      }
  }

  companion object {
    /**
     * The result is a data class, so two directions built from identical names and coordinates
     * compare equal.
     */
    fun actionNavigationHowToGetThereToNavigationPlanner(
      fromName: String,
      toName: String,
      originLatitude: Float,
      originLongitude: Float,
      destinationLatitude: Float,
      destinationLongitude: Float
    ): NavDirections =
        ActionNavigationHowToGetThereToNavigationPlanner(
      fromName,
      toName,
      originLatitude,
      originLongitude,
      destinationLatitude,
      destinationLongitude
    )

    /**
     * ActionOnlyNavDirections supplies an empty arguments Bundle, so the shared fragment receives
     * nothing from this action.
     */
    fun actionNavigationHowToGetThereToHowToGetThereSharedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_how_to_get_there_to_howToGetThereSharedFragment)
  }
}
