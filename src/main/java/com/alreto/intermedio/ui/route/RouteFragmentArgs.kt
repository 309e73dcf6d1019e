/*
 * Holds the two string arguments a route screen needs and converts them to and from a Bundle or a
 * SavedStateHandle. Both directions use the same keys, "id_route" and "desBrand", so values
 * written by toBundle or toSavedStateHandle are read back by the matching factory. The factories
 * accept no defaults: a missing key or a null value throws IllegalArgumentException rather than
 * producing partly filled arguments.
 */
package com.alreto.intermedio.ui.route

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class RouteFragmentArgs(
  public val idRoute: String,
  public val desBrand: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key is the snake_case id_route, not the property name, so every reader must use this
    // exact string.
    result.putString("id_route", this.idRoute)
    result.putString("desBrand", this.desBrand)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("id_route", this.idRoute)
    result.set("desBrand", this.desBrand)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RouteFragmentArgs {
      // Setting the class loader before reading lets the bundle unparcel its contents with the
      // app's classes.
      bundle.setClassLoader(RouteFragmentArgs::class.java.classLoader)
      val __idRoute : String?
      if (bundle.containsKey("id_route")) {
        __idRoute = bundle.getString("id_route")
        if (__idRoute == null) {
          throw IllegalArgumentException("Argument \"id_route\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id_route\" is missing and does not have an android:defaultValue")
      }
      val __desBrand : String?
      if (bundle.containsKey("desBrand")) {
        __desBrand = bundle.getString("desBrand")
        if (__desBrand == null) {
          throw IllegalArgumentException("Argument \"desBrand\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"desBrand\" is missing and does not have an android:defaultValue")
      }
      return RouteFragmentArgs(__idRoute, __desBrand)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RouteFragmentArgs {
      // Mirrors fromBundle without the class loader step, since SavedStateHandle keeps its values
      // in a map rather than a parcel.
      val __idRoute : String?
      if (savedStateHandle.contains("id_route")) {
        __idRoute = savedStateHandle["id_route"]
        if (__idRoute == null) {
          throw IllegalArgumentException("Argument \"id_route\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id_route\" is missing and does not have an android:defaultValue")
      }
      val __desBrand : String?
      if (savedStateHandle.contains("desBrand")) {
        __desBrand = savedStateHandle["desBrand"]
        if (__desBrand == null) {
          throw IllegalArgumentException("Argument \"desBrand\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"desBrand\" is missing and does not have an android:defaultValue")
      }
      return RouteFragmentArgs(__idRoute, __desBrand)
    }
  }
}
