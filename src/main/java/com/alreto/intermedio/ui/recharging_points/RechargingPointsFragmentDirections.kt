/*
 * Builds directions from the recharging points screen to the how-to-get-there screen. They carry
 * the user's coordinates, the destination's name and coordinates, and a time value. Callers use
 * the companion factory, which returns the private data class typed only as NavDirections.
 */
package com.alreto.intermedio.ui.recharging_points

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class RechargingPointsFragmentDirections private constructor() {
  private data class ActionNavigationRechargingPointsToNavigationHowToGetThere(
    val userLatitude: Float,
    val userLongitude: Float,
    val destinationName: String,
    val destinationLatitude: Float,
    val destinationLongitude: Float,
    val time: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_recharging_points_to_navigation_how_to_get_there

    /**
     * The getter builds a new Bundle on each access. Coordinates are stored as Float and time as
     * Long, so a caller holding Double coordinates must narrow them before calling the factory.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putFloat("userLatitude", this.userLatitude)
        result.putFloat("userLongitude", this.userLongitude)
        result.putString("destinationName", this.destinationName)
        result.putFloat("destinationLatitude", this.destinationLatitude)
        result.putFloat("destinationLongitude", this.destinationLongitude)
        result.putLong("time", this.time)
        return result
      }
  }

  companion object {
    /**
     * The arguments are passed through in order, with no checks on the coordinate ranges or on an
     * empty destination name.
     */
    fun actionNavigationRechargingPointsToNavigationHowToGetThere(
      userLatitude: Float,
      userLongitude: Float,
      destinationName: String,
      destinationLatitude: Float,
      destinationLongitude: Float,
      time: Long
    ): NavDirections = ActionNavigationRechargingPointsToNavigationHowToGetThere(userLatitude,
        userLongitude, destinationName, destinationLatitude, destinationLongitude, time)
  }
}
