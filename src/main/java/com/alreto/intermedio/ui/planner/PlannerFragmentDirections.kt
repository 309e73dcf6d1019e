/*
 * Offers two argument-free navigation actions from the planner screen, each wrapping its own
 * action id in an ActionOnlyNavDirections.
 */
package com.alreto.intermedio.ui.planner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alreto.intermedio.R

public class PlannerFragmentDirections private constructor() {
  public companion object {
    /**
     * The two functions differ only in the resource id they pass, so the navigation graph, not
     * this code, decides where each one leads.
     */
    public fun actionNavigationPlannerToHowToGetThereSharedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_planner_to_howToGetThereSharedFragment)

    public fun actionNavigationPlannerToNavigationHowToGetThereSharedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_planner_to_navigation_how_to_get_there_shared_fragment)
  }
}
