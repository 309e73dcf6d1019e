/*
 * Builds navigation directions for leaving the card-add screen. The companion's factories return
 * either an ActionOnlyNavDirections with a fixed action id and no arguments, or a private data
 * class that carries a card id and an optional Card. That class builds a fresh Bundle each time
 * arguments is read. It picks Parcelable or Serializable storage for the card by checking Card's
 * class at run time.
 */
package com.alreto.intermedio.ui.costumer_cards_add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.Card
import java.io.Serializable

/**
 * The private constructor means no instances are created; callers use only the companion's
 * factories.
 */
class CostumerCardsAddFragmentDirections private constructor() {
    private data class ActionNavigationCardsAddToNavigationCreditTrip(
        val idCard: Int,
        val card: Card?
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_navigation_cards_add_to_navigation_credit_trip
        override val arguments: Bundle
            get() {
                val outBundle = Bundle()
                outBundle.putInt("id_card", this.idCard)
                // Parcelable is checked first, so a Card that implements both interfaces is stored
                // as Parcelable. A null card is still written under "card" as a null value.
                if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                    outBundle.putParcelable("card",
                            this.card as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    outBundle.putSerializable("card", this.card as Serializable?)
                } else {
                    // When Card implements neither interface, this throws on every read of
                    // arguments, not when the directions object is created.
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return outBundle
            }
    }

    companion object {
        fun actionNavigationCardsAddToNavigationCards(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_cards_add_to_navigation_cards)

        fun actionNavigationCardsAddToNavigationCreditTrip(idCard: Int, card: Card?):
                NavDirections = ActionNavigationCardsAddToNavigationCreditTrip(idCard, card)

        fun actionCreditTripFragmentToCreditTripTermsAndConditionsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_creditTripFragment_to_creditTripTermsAndConditionsFragment)
    }
}
