/*
 * Carries two navigation arguments, a card id and a nullable card, and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "id_card" and "card". The to-methods and
 * from-methods must agree on these keys, because each from-method rejects a missing key. The card
 * is stored as Parcelable when its class implements Parcelable, otherwise as Serializable. Any
 * other class raises UnsupportedOperationException in every conversion.
 */
package com.alreto.intermedio.ui.credit_trip

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.alreto.intermedio.domain.Card
import java.io.Serializable

data class CreditTripFragmentArgs(
  val idCard: Int,
  val card: Card?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id_card", this.idCard)
    // The Parcelable check comes first, so a class implementing both interfaces is stored as
    // Parcelable. A null card is still written, which keeps the key present for fromBundle.
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      result.putParcelable("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.putSerializable("card", this.card as Serializable?)
    } else {
      throw UnsupportedOperationException(Card::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id_card", this.idCard)
    // This uses the same type choice as toBundle, so both stores hold the card in the same form.
    if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
      result.set("card", this.card as Serializable?)
    } else {
      throw UnsupportedOperationException(Card::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditTripFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the card's class when it is read back
      // below.
      bundle.classLoader = CreditTripFragmentArgs::class.java.classLoader
      val __idCard : Int
      if (bundle.containsKey("id_card")) {
        __idCard = bundle.getInt("id_card")
      } else {
        throw IllegalArgumentException("Required argument \"id_card\" is missing and does not have an android:defaultValue")
      }
      // The key must exist even though its value may be null; a present key holding null gives a
      // null card.
      val __card : Card?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
            Serializable::class.java.isAssignableFrom(Card::class.java)) {
          __card = bundle.get("card") as Card?
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return CreditTripFragmentArgs(__idCard, __card)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreditTripFragmentArgs {
      // The value is read as nullable because the handle can hold null under this key. The check
      // below turns that case into an error, since an Int argument has no null form.
      val __idCard : Int?
      if (savedStateHandle.contains("id_card")) {
        __idCard = savedStateHandle["id_card"]
        if (__idCard == null) {
          throw IllegalArgumentException("Argument \"id_card\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id_card\" is missing and does not have an android:defaultValue")
      }
      val __card : Card?
      if (savedStateHandle.contains("card")) {
        if (Parcelable::class.java.isAssignableFrom(Card::class.java) ||
            Serializable::class.java.isAssignableFrom(Card::class.java)) {
          __card = savedStateHandle["card"]
        } else {
          throw UnsupportedOperationException(Card::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return CreditTripFragmentArgs(__idCard, __card)
    }
  }
}
