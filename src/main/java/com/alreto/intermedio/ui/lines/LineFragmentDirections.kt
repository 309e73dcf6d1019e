/*
 * Builds the navigation action from the line screen to the route screen. The companion factory
 * hides the private data class, and that class's arguments getter builds a new Bundle with the
 * id_route and desBrand strings on every read.
 */
package com.alreto.intermedio.ui.lines

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class LineFragmentDirections private constructor() {
  private data class ActionNavigationLineToNavigationRoute(
    val idRoute: String,
    val desBrand: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_line_to_navigation_route

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id_route", this.idRoute)
        result.putString("desBrand", this.desBrand)
        return result
      }
  }

  companion object {
    fun actionNavigationLineToNavigationRoute(idRoute: String, desBrand: String): NavDirections =
        ActionNavigationLineToNavigationRoute(idRoute, desBrand)
  }
}
