/*
 * Builds the NavDirections for the two navigation actions that leave the lines-in-region screen:
 * the maps action carries no arguments, and the route action carries a route id and a brand text.
 * Callers use only the companion factories, because the constructor is private.
 */
package com.alreto.intermedio.ui.lines

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class LinesInRegionFragmentDirections private constructor() {
    private data class ActionNavigationLineasEnMacroregionToNavigationRoute(
        val idRoute: String,
        val desBrand: String
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_navigation_lineas_en_macroregion_to_navigation_route

        /**
         * Builds a new Bundle on each read, storing the route id under "id_route" and the brand
         * text under "desBrand".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id_route", this.idRoute)
                result.putString("desBrand", this.desBrand)
                return result
            }
    }

    companion object {
        fun actionNavigationLineasEnMacroregionToNavigationMaps(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_lineas_en_macroregion_to_navigation_maps)

        fun actionNavigationLineasEnMacroregionToNavigationRoute(idRoute: String,
                desBrand: String): NavDirections =
                ActionNavigationLineasEnMacroregionToNavigationRoute(idRoute, desBrand)
    }
}
