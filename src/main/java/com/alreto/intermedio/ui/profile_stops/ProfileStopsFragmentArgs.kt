/*
 * Holds the one required id_user string for the profile stops screen and converts it to and from a
 * Bundle or a SavedStateHandle under the same "id_user" key. Both read paths throw
 * IllegalArgumentException when the key is missing or holds null, so any instance they return has
 * a non-null idUser.
 */
package com.alreto.intermedio.ui.profile_stops

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileStopsFragmentArgs(
  val idUser: String
) : NavArgs {
  /**
   * Each call builds a new Bundle, and fromBundle reads it back with the same key.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("id_user", this.idUser)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id_user", this.idUser)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileStopsFragmentArgs {
      // The class loader is set before any read so that unparcelling uses this class's loader.
      bundle.setClassLoader(ProfileStopsFragmentArgs::class.java.classLoader)
      val __idUser : String?
      if (bundle.containsKey("id_user")) {
        __idUser = bundle.getString("id_user")
        if (__idUser == null) {
          throw IllegalArgumentException("Argument \"id_user\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id_user\" is missing and does not have an android:defaultValue")
      }
      return ProfileStopsFragmentArgs(__idUser)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileStopsFragmentArgs {
      val __idUser : String?
      if (savedStateHandle.contains("id_user")) {
        // The value read here is a nullable String, and the same check that runs for a Bundle
        // applies to it.
        __idUser = savedStateHandle["id_user"]
        if (__idUser == null) {
          throw IllegalArgumentException("Argument \"id_user\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id_user\" is missing and does not have an android:defaultValue")
      }
      return ProfileStopsFragmentArgs(__idUser)
    }
  }
}
