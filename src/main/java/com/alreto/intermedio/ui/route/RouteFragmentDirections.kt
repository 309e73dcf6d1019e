/*
 * Builds the navigation actions that leave the route screen, each pairing a fixed action id with a
 * Bundle of its arguments. The private data classes implement NavDirections and build a new Bundle
 * on every read of arguments. Callers only see them through the companion factories, which return
 * the NavDirections interface. Because they are data classes, two actions with equal arguments
 * compare equal.
 */
package com.alreto.intermedio.ui.route

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

public class RouteFragmentDirections private constructor() {
  private data class ActionNavigationRouteToNavigationStop(
    public val idStop: Int,
    public val idLine: Int,
    public val idRoute: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_route_to_navigation_stop

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id_stop", this.idStop)
        result.putInt("id_line", this.idLine)
        // Unlike the two int keys, this key is camelCase, so the destination has to read "idRoute"
        // exactly.
        result.putString("idRoute", this.idRoute)
        return result
      }
  }

  private data class ActionNavigationRouteToNavigationLineasEnMacroregion(
    public val idLineMacro: Int,
    public val regionName: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_route_to_navigation_lineas_en_macroregion

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id_line_macro", this.idLineMacro)
        result.putString("regionName", this.regionName)
        return result
      }
  }

  /**
   * Carries only the line id, under the same id_line key that the stop action uses.
   */
  private data class ActionNavigationRouteToNavigationLine(
    public val idLine: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_route_to_navigation_line

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id_line", this.idLine)
        return result
      }
  }

  /**
   * The factories are the only way to create these actions because the classes are private, and
   * each passes its arguments through unchanged.
   */
  public companion object {
    public fun actionNavigationRouteToNavigationStop(
      idStop: Int,
      idLine: Int,
      idRoute: String
    ): NavDirections = ActionNavigationRouteToNavigationStop(idStop, idLine, idRoute)

    public fun actionNavigationRouteToNavigationLineasEnMacroregion(
      idLineMacro: Int,
      regionName: String
    ): NavDirections = ActionNavigationRouteToNavigationLineasEnMacroregion(idLineMacro, regionName)

    public fun actionNavigationRouteToNavigationLine(idLine: Int): NavDirections =
        ActionNavigationRouteToNavigationLine(idLine)
  }
}
