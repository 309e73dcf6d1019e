/*
 * Builds the navigation actions that leave the home screen, each pairing an action id with a
 * Bundle of arguments. Callers get them only through the companion factory functions, because the
 * outer constructor and the argument-carrying classes are private. Actions with arguments are data
 * classes that build a fresh Bundle whenever arguments is read, while the two profile actions
 * carry no arguments and wrap their id in ActionOnlyNavDirections.
 */
package com.alreto.intermedio.ui.home

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alreto.intermedio.R

/**
 * The private constructor prevents instances, so all access goes through the companion object.
 */
class HomeFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two directions built with the same six arguments are
   * equal.
   */
  private data class ActionNavigationHomeToNavigationHowToGetThere(
    val userLatitude: Float,
    val userLongitude: Float,
    val destinationName: String,
    val destinationLatitude: Float,
    val destinationLongitude: Float,
    val time: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_navigation_how_to_get_there

    /**
     * Each read builds a new Bundle, so changing one returned Bundle does not affect later reads.
     * Every key must match an argument name declared for the destination.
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

  private data class ActionNavigationHomeToNavigationLinea(
    val idLine: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_navigation_linea

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is snake_case "id_line", not the property name idLine.
        result.putInt("id_line", this.idLine)
        return result
      }
  }

  private data class ActionNavigationHomeToNavigationStop(
    val idStop: Int,
    val idLine: Int,
    val idRoute: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_navigation_stop

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id_stop", this.idStop)
        result.putInt("id_line", this.idLine)
        // This key is camelCase "idRoute", unlike the snake_case id keys above it, and must stay
        // exactly as written.
        result.putString("idRoute", this.idRoute)
        return result
      }
  }

  companion object {
    public fun actionNavigationHomeToNavigationHowToGetThere(
      userLatitude: Float,
      userLongitude: Float,
      destinationName: String,
      destinationLatitude: Float,
      destinationLongitude: Float,
      time: Long
    ): NavDirections = ActionNavigationHomeToNavigationHowToGetThere(userLatitude, userLongitude,
        destinationName, destinationLatitude, destinationLongitude, time)

    public fun actionNavigationHomeToNavigationLinea(idLine: Int): NavDirections =
        ActionNavigationHomeToNavigationLinea(idLine)

    public fun actionNavigationHomeToNavigationStop(
      idStop: Int,
      idLine: Int,
      idRoute: String
    ): NavDirections = ActionNavigationHomeToNavigationStop(idStop, idLine, idRoute)

    public fun actionNavigationHomeToNavigationNotLoggedInProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_not_logged_in_profile)

    /**
     * This is a separate action id from the one above, although the two factory names differ only
     * by the trailing 2.
     */
    public fun actionNavigationHomeToNavigationNotLoggedInProfile2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_not_logged_in_profile2)
 }
}
