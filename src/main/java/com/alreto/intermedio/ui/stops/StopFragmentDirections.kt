/*
 * Builds the navigation actions available from the stop screen. One goes to the directions screen
 * with user and destination coordinates plus a time, one goes to a route screen with a route id
 * and brand, and one goes back home with no arguments. The private constructor and private action
 * classes leave the companion factories as the only way in, and callers see only NavDirections.
 */
package com.alreto.intermedio.ui.stops

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alreto.intermedio.R

class StopFragmentDirections private constructor() {
    private data class ActionNavigationStopToNavigationHowToGetThere(
        val userLatitude: Float,
        val userLongitude: Float,
        val destinationName: String,
        val destinationLatitude: Float,
        val destinationLongitude: Float,
        val time: Long
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_stop_to_navigation_how_to_get_there

        /**
         * A new Bundle is built on every read of arguments, so changes to a returned bundle do not
         * affect the action.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putFloat("userLatitude", this.userLatitude)
                __result.putFloat("userLongitude", this.userLongitude)
                __result.putString("destinationName", this.destinationName)
                __result.putFloat("destinationLatitude", this.destinationLatitude)
                __result.putFloat("destinationLongitude", this.destinationLongitude)
                __result.putLong("time", this.time)
                return __result
            }
    }

    private data class ActionNavigationStopToNavigationRoute(
        val idRoute: String,
        val desBrand: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigation_stop_to_navigation_route

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                // This action writes the route under "id_route", not the "idRoute" key used for
                // stop arguments; the receiving screen must read this exact key.
                __result.putString("id_route", this.idRoute)
                __result.putString("desBrand", this.desBrand)
                return __result
            }
    }

    companion object {
        fun actionNavigationStopToNavigationHowToGetThere(
            userLatitude: Float,
            userLongitude: Float,
            destinationName: String,
            destinationLatitude: Float,
            destinationLongitude: Float,
            time: Long
        ): NavDirections =
                ActionNavigationStopToNavigationHowToGetThere(userLatitude, userLongitude,
                destinationName, destinationLatitude, destinationLongitude, time)

        fun actionNavigationStopToNavigationRoute(idRoute: String, desBrand: String): NavDirections
                = ActionNavigationStopToNavigationRoute(idRoute, desBrand)

        /**
         * Home needs no arguments, so the plain action-only object is enough.
         */
        fun actionNavigationStopToNavigationHome(): NavDirections = ActionOnlyNavDirections(
                R.id.action_navigation_stop_to_navigation_home)
    }
}
