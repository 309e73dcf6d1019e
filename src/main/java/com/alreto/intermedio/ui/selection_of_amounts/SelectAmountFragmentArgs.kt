/*
 * Carries the three arguments of the amount selection screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the same three string keys in both directions. Each
 * from-method rebuilds an instance only when every key is present with a non-null value. Otherwise
 * it throws IllegalArgumentException, so whoever writes the arguments must set all three.
 */
package com.alreto.intermedio.ui.selection_of_amounts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectAmountFragmentArgs(
  val lastBalance: Float,
  val maxBalance: Float,
  val uidCard: String
) : NavArgs {
  /**
   * Builds a new Bundle on each call; its keys must match the ones fromBundle reads.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putFloat("lastBalance", this.lastBalance)
    result.putFloat("maxBalance", this.maxBalance)
    result.putString("uidCard", this.uidCard)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("lastBalance", this.lastBalance)
    result.set("maxBalance", this.maxBalance)
    result.set("uidCard", this.uidCard)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectAmountFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(SelectAmountFragmentArgs::class.java.classLoader)
      val lastBalance : Float
      // Presence is checked first because getFloat on a missing key returns 0 instead of failing,
      // which would hide a missing balance.
      if (bundle.containsKey("lastBalance")) {
        lastBalance = bundle.getFloat("lastBalance")
      } else {
        throw IllegalArgumentException("Required argument \"lastBalance\" is missing and does not have an android:defaultValue")
      }
      val maxBalance : Float
      if (bundle.containsKey("maxBalance")) {
        maxBalance = bundle.getFloat("maxBalance")
      } else {
        throw IllegalArgumentException("Required argument \"maxBalance\" is missing and does not have an android:defaultValue")
      }
      // getString returns null both for a missing key and for a key stored with null, so the key
      // test and the null test separate the two failure messages.
      val uidCard : String?
      if (bundle.containsKey("uidCard")) {
        uidCard = bundle.getString("uidCard")
        if (uidCard == null) {
          throw IllegalArgumentException("Argument \"uidCard\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uidCard\" is missing and does not have an android:defaultValue")
      }
      return SelectAmountFragmentArgs(lastBalance, maxBalance, uidCard)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectAmountFragmentArgs {
      // The handle returns a nullable boxed value, so a key that is present but holds null is
      // rejected, as is a missing key.
      val lastBalance : Float?
      if (savedStateHandle.contains("lastBalance")) {
        lastBalance = savedStateHandle["lastBalance"]
        if (lastBalance == null) {
          throw IllegalArgumentException("Argument \"lastBalance\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastBalance\" is missing and does not have an android:defaultValue")
      }
      val maxBalance : Float?
      if (savedStateHandle.contains("maxBalance")) {
        maxBalance = savedStateHandle["maxBalance"]
        if (maxBalance == null) {
          throw IllegalArgumentException("Argument \"maxBalance\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maxBalance\" is missing and does not have an android:defaultValue")
      }
      val uidCard : String?
      if (savedStateHandle.contains("uidCard")) {
        uidCard = savedStateHandle["uidCard"]
        if (uidCard == null) {
          throw IllegalArgumentException("Argument \"uidCard\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uidCard\" is missing and does not have an android:defaultValue")
      }
      // Every value has passed its checks by this point, so the nullable locals are smart-cast to
      // non-null.
      return SelectAmountFragmentArgs(lastBalance, maxBalance, uidCard)
    }
  }
}
