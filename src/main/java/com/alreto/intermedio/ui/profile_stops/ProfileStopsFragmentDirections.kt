/*
 * Packs a stop id, a line id and a route string into NavDirections for the action from the profile
 * stops screen to the stop screen. The private constructor means the class cannot be created, so
 * callers reach it only through the companion factory.
 */
package com.alreto.intermedio.ui.profile_stops

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class ProfileStopsFragmentDirections private constructor() {
  private data class ActionNavigationProfileStopsToNavigationStop(
    val idStop: Int,
    val idLine: Int,
    val idRoute: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_profile_stops_to_navigation_stop

    /**
     * The getter rebuilds the Bundle on every read, so it always matches the current fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id_stop", this.idStop)
        result.putInt("id_line", this.idLine)
        result.putString("idRoute", this.idRoute)
        return result
      }
  }

  companion object {
    fun actionNavigationProfileStopsToNavigationStop(
      idStop: Int,
      idLine: Int,
      idRoute: String
    ): NavDirections = ActionNavigationProfileStopsToNavigationStop(idStop, idLine, idRoute)
  }
}
