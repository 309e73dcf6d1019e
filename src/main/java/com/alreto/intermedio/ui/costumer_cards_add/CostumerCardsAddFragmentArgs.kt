/*
 * Moves the card-add screen's single integer argument between an Android Bundle or
 * SavedStateHandle and this typed object. toBundle and toSavedStateHandle write the value under
 * the key "flag_register_card", and fromBundle and fromSavedStateHandle read it back from that
 * same key, so writers and readers must use the same key. Reading throws IllegalArgumentException
 * when the key is absent, because no default value is declared.
 */
package com.alreto.intermedio.ui.costumer_cards_add

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CostumerCardsAddFragmentArgs(
    val flagRegisterCard: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("flag_register_card", this.flagRegisterCard)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("flag_register_card", this.flagRegisterCard)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CostumerCardsAddFragmentArgs {
            // Sets the bundle's class loader to the one that loaded this class before any value is
            // read.
            bundle.classLoader = CostumerCardsAddFragmentArgs::class.java.classLoader
            val __flagRegisterCard : Int
            // The key check is needed because Bundle.getInt returns 0 for a missing key, which
            // would hide an absent argument behind a valid-looking number.
            if (bundle.containsKey("flag_register_card")) {
                __flagRegisterCard = bundle.getInt("flag_register_card")
            } else {
                throw IllegalArgumentException("Required argument \"flag_register_card\" is missing and does not have an android:defaultValue")
            }
            return CostumerCardsAddFragmentArgs(__flagRegisterCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CostumerCardsAddFragmentArgs {
            val __flagRegisterCard : Int?
            if (savedStateHandle.contains("flag_register_card")) {
                __flagRegisterCard = savedStateHandle["flag_register_card"]
                // A key that is present but holds null is rejected, because the argument is a
                // non-null Int.
                if (__flagRegisterCard == null) {
                    throw IllegalArgumentException("Argument \"flag_register_card\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flag_register_card\" is missing and does not have an android:defaultValue")
            }
            return CostumerCardsAddFragmentArgs(__flagRegisterCard)
        }
    }
}
