/*
 * Carries one required Int, cityPosition, and converts it to and from a Bundle or SavedStateHandle
 * under the key "cityPosition". Both readers throw IllegalArgumentException when the key is
 * absent, because there is no default value.
 */
package com.alreto.intermedio.ui.fares

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FaresFragmentArgs(
  val cityPosition: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("cityPosition", this.cityPosition)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["cityPosition"] = this.cityPosition
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FaresFragmentArgs {
      // The class loader is set on the bundle before any values are read from it.
      bundle.classLoader = FaresFragmentArgs::class.java.classLoader
      val __cityPosition : Int
      if (bundle.containsKey("cityPosition")) {
        // containsKey is checked first because getInt would silently return 0 for a missing key.
        __cityPosition = bundle.getInt("cityPosition")
      } else {
        throw IllegalArgumentException("Required argument \"cityPosition\" is missing and does not have an android:defaultValue")
      }
      return FaresFragmentArgs(__cityPosition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FaresFragmentArgs {
      val __cityPosition : Int?
      if (savedStateHandle.contains("cityPosition")) {
        // A present key can still hold null, which the Int field cannot accept, so that case is
        // rejected separately.
        __cityPosition = savedStateHandle["cityPosition"]
        if (__cityPosition == null) {
          throw IllegalArgumentException("Argument \"cityPosition\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cityPosition\" is missing and does not have an android:defaultValue")
      }
      return FaresFragmentArgs(__cityPosition)
    }
  }
}
