/*
 * Carries a card id and a movements flag between navigation arguments and the fragment, converting
 * them to and from a Bundle or a SavedStateHandle. Both formats use the keys "id_card" and
 * "flag_card_movements". A value written by toBundle or toSavedStateHandle therefore reads back
 * equal through the matching from method; for example, (5, 1) round-trips to (5, 1). Both
 * arguments are required and have no defaults, so either reader throws IllegalArgumentException
 * when a key is absent.
 */
package com.alreto.intermedio.ui.costumer_card_movements

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CostumerCardMovementsFragmentArgs(
  val idCard: Int,
  val flagCardMovements: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id_card", this.idCard)
    result.putInt("flag_card_movements", this.flagCardMovements)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id_card", this.idCard)
    result.set("flag_card_movements", this.flagCardMovements)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CostumerCardMovementsFragmentArgs {
      // The class loader is set on the bundle before any read, so its contents unmarshal with this
      // app's classes.
      bundle.classLoader = CostumerCardMovementsFragmentArgs::class.java.classLoader
      val __idCard : Int
      if (bundle.containsKey("id_card")) {
        __idCard = bundle.getInt("id_card")
      } else {
        throw IllegalArgumentException("Required argument \"id_card\" is missing and does not have an android:defaultValue")
      }
      val __flagCardMovements : Int
      if (bundle.containsKey("flag_card_movements")) {
        __flagCardMovements = bundle.getInt("flag_card_movements")
      } else {
        throw IllegalArgumentException("Required argument \"flag_card_movements\" is missing and does not have an android:defaultValue")
      }
      return CostumerCardMovementsFragmentArgs(__idCard, __flagCardMovements)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CostumerCardMovementsFragmentArgs {
      val __idCard : Int?
      if (savedStateHandle.contains("id_card")) {
        __idCard = savedStateHandle["id_card"]
        // A key that is present but holds null is rejected on its own, because an Int argument
        // cannot hold null.
        if (__idCard == null) {
          throw IllegalArgumentException("Argument \"id_card\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id_card\" is missing and does not have an android:defaultValue")
      }
      val __flagCardMovements : Int?
      if (savedStateHandle.contains("flag_card_movements")) {
        __flagCardMovements = savedStateHandle["flag_card_movements"]
        if (__flagCardMovements == null) {
          throw IllegalArgumentException("Argument \"flag_card_movements\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flag_card_movements\" is missing and does not have an android:defaultValue")
      }
      return CostumerCardMovementsFragmentArgs(__idCard, __flagCardMovements)
    }
  }
}
