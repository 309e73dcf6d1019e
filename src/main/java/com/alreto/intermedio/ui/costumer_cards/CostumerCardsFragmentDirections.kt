/*
 * Builds the navigation actions that lead away from the cards screen, each pairing an action id
 * with a Bundle of arguments. The constructor and the action classes are private, so the companion
 * factory functions are the only way to obtain them; callers hand the result to a NavController.
 * Each action's arguments getter builds a new Bundle on every read, so the keys it writes, such as
 * id_card, must match the argument names the destination reads.
 */
package com.alreto.intermedio.ui.costumer_cards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.Card
import java.io.Serializable

class CostumerCardsFragmentDirections private constructor() {
  companion object {
    public fun actionNavigationCardsToCostumerCardMovementsFragment(idCard: Int,
        flagCardMovements: Int): NavDirections =
        ActionNavigationCardsToCostumerCardMovementsFragment(idCard, flagCardMovements)

    public fun actionNavigationCardsToNavigationCardsAdd(flagRegisterCard: Int): NavDirections =
        ActionNavigationCardsToNavigationCardsAdd(flagRegisterCard)

    /**
     * This action takes no arguments, so a plain action-only direction carrying just the action id
     * is enough.
     */
    public fun actionNavigationCardsToNavigationLoggedInProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_cards_to_navigation_logged_in_profile)

    public fun actionNavigationCardsToNavigationCreditTrip(idCard: Int, card: Card?): NavDirections
        = ActionNavigationCardsToNavigationCreditTrip(idCard, card)
  }

  private data class ActionNavigationCardsToCostumerCardMovementsFragment(
    public val idCard: Int,
    public val flagCardMovements: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_cards_to_costumerCardMovementsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id_card", this.idCard)
        result.putInt("flag_card_movements", this.flagCardMovements)
        return result
      }
  }

  private data class ActionNavigationCardsToNavigationCardsAdd(
    public val flagRegisterCard: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_cards_to_navigation_cards_add

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("flag_register_card", this.flagRegisterCard)
        return result
      }
  }

  private data class ActionNavigationCardsToNavigationCreditTrip(
    public val idCard: Int,
    public val card: Card?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_cards_to_navigation_credit_trip

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("id_card", this.idCard)
        // The storage method is picked by checking Card's class at runtime, trying Parcelable
        // first and then Serializable; a null card is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
          result.putParcelable("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
          result.putSerializable("card", this.card as Serializable?)
        } else {
          // This fails only when the arguments are read, not when the direction is created, and
          // only if Card implements neither interface.
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
