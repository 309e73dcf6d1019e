/*
 * Carries the single integer id_line navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the same "id_line" key. Both factories reject a missing key with
 * IllegalArgumentException, and fromSavedStateHandle also rejects a stored null, so a built
 * instance always holds an idLine.
 */
package com.alreto.intermedio.ui.lines

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LineFragmentArgs(val idLine: Int) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id_line", this.idLine)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id_line", this.idLine)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LineFragmentArgs {
      bundle.classLoader = LineFragmentArgs::class.java.classLoader
      val __idLine : Int
      // The key check comes first because getInt returns 0 for an absent key, and that 0 would
      // otherwise pass as a valid line id.
      if (bundle.containsKey("id_line")) {
        __idLine = bundle.getInt("id_line")
      } else {
        throw IllegalArgumentException("Required argument \"id_line\" is missing and does not have an android:defaultValue")
      }
      return LineFragmentArgs(__idLine)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LineFragmentArgs {
      val __idLine : Int?
      if (savedStateHandle.contains("id_line")) {
        __idLine = savedStateHandle["id_line"]
        if (__idLine == null) {
          throw IllegalArgumentException("Argument \"id_line\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id_line\" is missing and does not have an android:defaultValue")
      }
      return LineFragmentArgs(__idLine)
    }
  }
}
