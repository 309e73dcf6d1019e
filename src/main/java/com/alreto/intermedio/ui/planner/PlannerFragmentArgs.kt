/*
 * Holds the six arguments the planner screen needs, which are the origin and destination names and
 * their float coordinates. It moves them into and out of a Bundle or a SavedStateHandle, using
 * keys equal to the property names. The from functions read the same keys the to functions write,
 * and throw IllegalArgumentException when a key is absent or a name is null. No argument has a
 * default, so every read needs all six keys.
 */
package com.alreto.intermedio.ui.planner

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All six properties are required and non-null, and as a data class its equality and copy cover
 * every one of them.
 */
public data class PlannerFragmentArgs(
  public val fromName: String,
  public val toName: String,
  public val originLatitude: Float,
  public val originLongitude: Float,
  public val destinationLatitude: Float,
  public val destinationLongitude: Float,
) : NavArgs {
  /**
   * Builds a fresh Bundle with each property under its own name, strings through putString and
   * coordinates through putFloat, so fromBundle can read it back unchanged.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fromName", this.fromName)
    result.putString("toName", this.toName)
    result.putFloat("originLatitude", this.originLatitude)
    result.putFloat("originLongitude", this.originLongitude)
    result.putFloat("destinationLatitude", this.destinationLatitude)
    result.putFloat("destinationLongitude", this.destinationLongitude)
    return result
  }

  /**
   * Fills a new SavedStateHandle with the same six keys as toBundle; the floats are stored boxed,
   * which is why fromSavedStateHandle reads them back as Float?.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["fromName"] = this.fromName
    result["toName"] = this.toName
    result["originLatitude"] = this.originLatitude
    result["originLongitude"] = this.originLongitude
    result["destinationLatitude"] = this.destinationLatitude
    result["destinationLongitude"] = this.destinationLongitude
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PlannerFragmentArgs {
      // The class loader is set before any read because Bundle uses it when it unparcels its
      // contents.
      bundle.classLoader = PlannerFragmentArgs::class.java.classLoader
      val __fromName : String?
      if (bundle.containsKey("fromName")) {
        __fromName = bundle.getString("fromName")
        // A key that is present but holds null is rejected separately from a missing key, so the
        // message shows which of the two cases happened.
        if (__fromName == null) {
          throw IllegalArgumentException("Argument \"fromName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromName\" is missing and does not have an android:defaultValue")
      }
      val __toName : String?
      if (bundle.containsKey("toName")) {
        __toName = bundle.getString("toName")
        if (__toName == null) {
          throw IllegalArgumentException("Argument \"toName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toName\" is missing and does not have an android:defaultValue")
      }
      val __originLatitude : Float
      // getFloat returns 0 for a value of the wrong type, so only the key's presence is checked,
      // and a stored coordinate of 0.0 passes as an ordinary value.
      if (bundle.containsKey("originLatitude")) {
        __originLatitude = bundle.getFloat("originLatitude")
      } else {
        throw IllegalArgumentException("Required argument \"originLatitude\" is missing and does not have an android:defaultValue")
      }
      val __originLongitude : Float
      if (bundle.containsKey("originLongitude")) {
        __originLongitude = bundle.getFloat("originLongitude")
      } else {
        throw IllegalArgumentException("Required argument \"originLongitude\" is missing and does not have an android:defaultValue")
      }
      val __destinationLatitude : Float
      if (bundle.containsKey("destinationLatitude")) {
        __destinationLatitude = bundle.getFloat("destinationLatitude")
      } else {
        throw IllegalArgumentException("Required argument \"destinationLatitude\" is missing and does not have an android:defaultValue")
      }
      val __destinationLongitude : Float
      if (bundle.containsKey("destinationLongitude")) {
        __destinationLongitude = bundle.getFloat("destinationLongitude")
      } else {
        throw IllegalArgumentException("Required argument \"destinationLongitude\" is missing and does not have an android:defaultValue")
      }
      // Each missing key has already thrown by this point, so every local is set; for example, a
      // bundle holding originLatitude 19.4 yields 19.4 unchanged.
      return PlannerFragmentArgs(__fromName, __toName, __originLatitude, __originLongitude,
          __destinationLatitude, __destinationLongitude)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlannerFragmentArgs {
      val __fromName : String?
      if (savedStateHandle.contains("fromName")) {
        __fromName = savedStateHandle["fromName"]
        if (__fromName == null) {
          throw IllegalArgumentException("Argument \"fromName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromName\" is missing and does not have an android:defaultValue")
      }
      val __toName : String?
      if (savedStateHandle.contains("toName")) {
        __toName = savedStateHandle["toName"]
        if (__toName == null) {
          throw IllegalArgumentException("Argument \"toName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toName\" is missing and does not have an android:defaultValue")
      }
      val __originLatitude : Float?
      if (savedStateHandle.contains("originLatitude")) {
        __originLatitude = savedStateHandle["originLatitude"]
        // The handle can store an explicit null, which getFloat in fromBundle never returns, so
        // here null is rejected with a float-specific message.
        if (__originLatitude == null) {
          throw IllegalArgumentException("Argument \"originLatitude\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"originLatitude\" is missing and does not have an android:defaultValue")
      }
      val __originLongitude : Float?
      if (savedStateHandle.contains("originLongitude")) {
        __originLongitude = savedStateHandle["originLongitude"]
        if (__originLongitude == null) {
          throw IllegalArgumentException("Argument \"originLongitude\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"originLongitude\" is missing and does not have an android:defaultValue")
      }
      val __destinationLatitude : Float?
      if (savedStateHandle.contains("destinationLatitude")) {
        __destinationLatitude = savedStateHandle["destinationLatitude"]
        if (__destinationLatitude == null) {
          throw IllegalArgumentException("Argument \"destinationLatitude\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destinationLatitude\" is missing and does not have an android:defaultValue")
      }
      val __destinationLongitude : Float?
      if (savedStateHandle.contains("destinationLongitude")) {
        __destinationLongitude = savedStateHandle["destinationLongitude"]
        if (__destinationLongitude == null) {
          throw IllegalArgumentException("Argument \"destinationLongitude\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"destinationLongitude\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, smart casts let the String? and Float? locals pass into the
      // non-null constructor parameters.
      return PlannerFragmentArgs(__fromName, __toName, __originLatitude, __originLongitude,
          __destinationLatitude, __destinationLongitude)
    }
  }
}
