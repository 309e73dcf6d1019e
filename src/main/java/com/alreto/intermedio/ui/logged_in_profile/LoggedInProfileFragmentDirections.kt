/*
 * Builds the navigation requests that lead away from the logged-in profile screen. Callers use the
 * companion factory methods, and each returns a NavDirections value. Actions with no data use
 * ActionOnlyNavDirections, which carries only an action id. Actions with data use a private data
 * class that stores the values and packs them into a Bundle under fixed string keys when arguments
 * is read. The receiving screen must read those keys back with exactly the same spelling and case.
 */
package com.alreto.intermedio.ui.logged_in_profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.Card
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so every caller goes through the
 * companion object.
 */
class LoggedInProfileFragmentDirections private constructor() {
    /**
     * Being a data class gives value equality, so two requests with the same user id and flag
     * compare equal.
     */
    private data class ActionNavigationLoggedInProfileToProfileDataFragment(
        val idUser: String,
        val isSocialUser: Boolean
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_navigation_logged_in_profile_to_profileDataFragment

        /**
         * The getter builds a new Bundle on every read, so changes made to a returned Bundle never
         * carry over to the next read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // The profile stops action uses this same "id_user" key.
            result.putString("id_user", this.idUser)
            result.putBoolean("isSocialUser", this.isSocialUser)
            return result
        }
    }

    private data class ActionNavigationLoggedInProfileToNavigationProfileStops(
        val idUser: String
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_navigation_logged_in_profile_to_navigation_profile_stops

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("id_user", this.idUser)
            return result
        }
    }

    private data class ActionNavigationLoggedInProfileToCostumerCardMovementsFragment(
        val idCard: Int,
        val flagCardMovements: Int
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_navigation_logged_in_profile_to_costumerCardMovementsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The credit trip action also uses "id_card", so both destinations share this key.
            result.putInt("id_card", this.idCard)
            result.putInt("flag_card_movements", this.flagCardMovements)
            return result
        }
    }

    private data class ActionNavigationLoggedInProfileToNavigationCreditTrip(
        val idCard: Int,
        val card: Card?
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_navigation_logged_in_profile_to_navigation_credit_trip

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("id_card", this.idCard)
            // The check runs on the Card class, not on the instance. Parcelable is tried first,
            // then Serializable. A null card passes either cast and is stored as null under
            // "card".
            if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                result.putParcelable("card", this.card as Parcelable?)
            } else {
                if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                    result.putSerializable("card", this.card as Serializable?)
                } else {
                    // This is thrown from the arguments getter, not from the factory, so a Card
                    // class of neither kind only fails when the arguments are read.
                    throw UnsupportedOperationException(Card::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return result
        }
    }

    private data class ActionNavigationLoggedInProfileToNavigationCardsAdd(
        val flagRegisterCard: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_navigation_logged_in_profile_to_navigation_cards_add

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("flag_register_card", this.flagRegisterCard)
            return result
        }
    }

    private data class ActionNavigationLoggedInProfileToAccreditationFragment(
        val reference: String,
        val Amount: Float
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_navigation_logged_in_profile_to_accreditationFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("reference", this.reference)
            // The key is "Amount" with a capital A, matching the property name. A destination
            // reading "amount" would not find the value.
            result.putFloat("Amount", this.Amount)
            return result
        }
    }

    /**
     * Each factory's return type is the NavDirections interface, so the private direction classes
     * never reach callers.
     */
    companion object {
        fun actionNavigationLoggedInProfileToProfileDataFragment(
            idUser: String,
            isSocialUser: Boolean
        ): NavDirections =
            ActionNavigationLoggedInProfileToProfileDataFragment(
                idUser,
                isSocialUser
            )

        /**
         * No argument Bundle is built here because the action needs no data.
         */
        fun actionNavigationLoggedInProfileToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_logged_in_profile_to_changePasswordFragment)

        fun actionNavigationLoggedInProfileToNavigationProfileStops(idUser: String):
                NavDirections = ActionNavigationLoggedInProfileToNavigationProfileStops(idUser)

        fun actionNavigationLoggedInProfileToCardsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_logged_in_profile_to_cardsFragment)

        fun actionNavigationLoggedInProfileToCostumerCardMovementsFragment(
            idCard: Int,
            flagCardMovements: Int
        ): NavDirections =
            ActionNavigationLoggedInProfileToCostumerCardMovementsFragment(
                idCard,
                flagCardMovements
            )

        /**
         * The card may be null. The card id is always passed as its own Int argument.
         */
        fun actionNavigationLoggedInProfileToNavigationCreditTrip(
            idCard: Int,
            card: Card?
        ): NavDirections = ActionNavigationLoggedInProfileToNavigationCreditTrip(
            idCard,
            card
        )

        fun actionNavigationLoggedInProfileToNavigationCreditTripTermsAndConditions():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_logged_in_profile_to_navigation_credit_trip_terms_and_conditions)

        /**
         * The flag is forwarded unchanged and stored under "flag_register_card".
         */
        fun actionNavigationLoggedInProfileToNavigationCardsAdd(flagRegisterCard: Int):
                NavDirections = ActionNavigationLoggedInProfileToNavigationCardsAdd(
            flagRegisterCard
        )

        fun actionNavigationLoggedInProfileToElmemexTest(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_logged_in_profile_to_elmemexTest)

        fun actionNavigationLoggedInProfileToRequestPasswordElmemex(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_logged_in_profile_to_requestPasswordElmemex)

        fun actionNavigationLoggedInProfileToInfographicFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_logged_in_profile_to_infographicFragment)

        /**
         * The reference and amount are forwarded as given, with no validation of the reference
         * text or the amount's sign.
         */
        fun actionNavigationLoggedInProfileToAccreditationFragment(
            reference: String,
            Amount: Float
        ): NavDirections =
            ActionNavigationLoggedInProfileToAccreditationFragment(
                reference,
                Amount
            )
    }
}
