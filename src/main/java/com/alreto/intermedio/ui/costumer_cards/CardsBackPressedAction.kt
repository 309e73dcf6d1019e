/*
 * Back-press handler that sends the user from the cards screen to the logged-in profile screen,
 * whatever callback it receives.
 */
package com.alreto.intermedio.ui.costumer_cards

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.findNavController

/** Back-press: navigate to the profile screen. */
class CardsBackPressedAction(private val view: View) : (OnBackPressedCallback) -> Unit {
    override fun invoke(p1: OnBackPressedCallback) {
        // findNavController throws unless the view sits inside a navigation host, so the view must
        // be attached first.
        view.findNavController().navigate(
            CostumerCardsFragmentDirections.actionNavigationCardsToNavigationLoggedInProfile()
        )
    }
}
