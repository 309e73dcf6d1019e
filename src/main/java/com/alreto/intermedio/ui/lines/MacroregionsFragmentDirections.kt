/*
 * Builds navigation actions. Each private data class pairs an action id with a Bundle of its
 * arguments. Callers can create them only through the companion's factory methods, since the
 * constructor is private, and they see only NavDirections.
 */
package com.alreto.intermedio.ui.lines

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class MacroregionsFragmentDirections private constructor() {
    private data class ActionNavigationLineasToNavigationLinea(val idLine: Int) : NavDirections {
        override val actionId = R.id.action_navigation_lineas_to_navigation_linea

        /**
         * A new Bundle is built on each read, and the "id_line" key has to match the argument name
         * the destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("id_line", this.idLine)
            return result
        }
    }

    private data class ActionNavigationMapsToNavigationLineasEnMacroregion(
        val idLineMacro: Int,
        val regionName: String
    ) : NavDirections {
        override val actionId = R.id.action_navigation_maps_to_navigation_lineas_en_macroregion

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("id_line_macro", this.idLineMacro)
            result.putString("regionName", this.regionName)
            return result
        }
    }

    companion object {
        fun actionNavigationLineasToNavigationLinea(idLine: Int): NavDirections =
                ActionNavigationLineasToNavigationLinea(idLine)

        fun actionNavigationMapsToNavigationLineasEnMacroregion(idLineMacro: Int, regionName: String):
                NavDirections = ActionNavigationMapsToNavigationLineasEnMacroregion(idLineMacro,
                regionName)
    }
}
