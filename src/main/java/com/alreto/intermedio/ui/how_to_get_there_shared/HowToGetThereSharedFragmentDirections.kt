/*
 * Supplies the single argument-free navigation action from this screen to the home destination.
 */
package com.alreto.intermedio.ui.how_to_get_there_shared

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R

class HowToGetThereSharedFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections is enough because this action passes no arguments, only the action
     * id.
     */
    fun actionHowToGetThereSharedFragmentToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_howToGetThereSharedFragment_to_navigation_home)
  }
}
