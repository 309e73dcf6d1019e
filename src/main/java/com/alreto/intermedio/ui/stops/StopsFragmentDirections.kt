/*
 * Builds the only action from the stops list, which opens one stop with its stop id, line id and
 * route id.
 */
package com.alreto.intermedio.ui.stops

import android.os.Bundle

import androidx.navigation.NavDirections

import com.alreto.intermedio.R

class StopsFragmentDirections private constructor() {
    private data class ActionNavigationStopsToNavigationStop(
        val idStop: Int,
        val idLine: Int,
        val idRoute: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_stops_to_navigation_stop

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // These keys and types match what StopFragmentArgs.fromBundle expects; renaming
                // one here makes the stop screen throw for a missing argument.
                __result.putInt("id_stop", this.idStop)
                __result.putInt("id_line", this.idLine)
                __result.putString("idRoute", this.idRoute)
                return __result
            }
    }

    companion object {
        fun actionNavigationStopsToNavigationStop(
            idStop: Int,
            idLine: Int,
            idRoute: String
        ): NavDirections = ActionNavigationStopsToNavigationStop(idStop, idLine, idRoute)
    }
}
