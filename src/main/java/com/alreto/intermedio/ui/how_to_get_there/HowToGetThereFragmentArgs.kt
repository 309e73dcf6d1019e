/*
 * Carries six values for the route screen: the user's latitude and longitude, the destination
 * name, latitude and longitude, and a time. It converts them to and from a Bundle and a
 * SavedStateHandle under fixed string keys. toBundle pairs with fromBundle and toSavedStateHandle
 * pairs with fromSavedStateHandle, so each pair must keep the same keys and value types. Every
 * value is required: both readers throw IllegalArgumentException when a key is missing or holds
 * null.
 */
package com.alreto.intermedio.ui.how_to_get_there

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HowToGetThereFragmentArgs(val userLatitude: Float,val userLongitude: Float,
    val destinationName: String,val destinationLatitude: Float,val destinationLongitude: Float,
    val time: Long
) : NavArgs {
    /**
     * Each value goes in through a typed put, so fromBundle must read it back with the matching
     * getFloat, getString or getLong; a value read with the wrong type comes back as the getter's
     * default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("userLatitude", this.userLatitude)
        result.putFloat("userLongitude", this.userLongitude)
        result.putString("destinationName", this.destinationName)
        result.putFloat("destinationLatitude", this.destinationLatitude)
        result.putFloat("destinationLongitude", this.destinationLongitude)
        result.putLong("time", this.time)
        return result
    }
    /**
     * Stores the values as boxed Float, String and Long, which are the types fromSavedStateHandle
     * asks for.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userLatitude", this.userLatitude)
        result.set("userLongitude", this.userLongitude)
        result.set("destinationName", this.destinationName)
        result.set("destinationLatitude", this.destinationLatitude)
        result.set("destinationLongitude", this.destinationLongitude)
        result.set("time", this.time)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HowToGetThereFragmentArgs {
            // The class loader is set before any read so that any value needing unparcelling
            // resolves its classes through this class's loader.
            bundle.classLoader = HowToGetThereFragmentArgs::class.java.classLoader
            val __userLatitude : Float
            // The key check must come first because getFloat returns 0.0 for an absent key, and
            // 0.0 would pass as a real coordinate.
            if (bundle.containsKey("userLatitude")) {
                __userLatitude = bundle.getFloat("userLatitude")
            } else {
                throw IllegalArgumentException("Required argument \"userLatitude\" is missing and does not have an android:defaultValue")
            }
            val __userLongitude : Float
            if (bundle.containsKey("userLongitude")) {
                __userLongitude = bundle.getFloat("userLongitude")
            } else {
                throw IllegalArgumentException("Required argument \"userLongitude\" is missing and does not have an android:defaultValue")
            }
            val __destinationName : String?
            if (bundle.containsKey("destinationName")) {
                // The key can be present with a null value, for example after
                // putString("destinationName", null), so that case is rejected separately from a
                // missing key.
                __destinationName = bundle.getString("destinationName")
                if (__destinationName == null) {
                    throw IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinationName\" is missing and does not have an android:defaultValue")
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
            val __time : Long
            if (bundle.containsKey("time")) {
                // getLong returns 0 for an absent key, so as with the floats, only containsKey
                // tells a missing time from a time of 0.
                __time = bundle.getLong("time")
            } else {
                throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order; the null check above lets
            // __destinationName be used as a non-null String here.
            return HowToGetThereFragmentArgs(__userLatitude, __userLongitude, __destinationName,
                __destinationLatitude, __destinationLongitude, __time)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HowToGetThereFragmentArgs {
            // get returns a nullable value, so each field is declared nullable and narrowed by its
            // null check before the constructor call.
            val __userLatitude : Float?
            if (savedStateHandle.contains("userLatitude")) {
                __userLatitude = savedStateHandle.get<Float>("userLatitude")
                if (__userLatitude == null) {
                    // A key that exists but maps to null is rejected here, because the float field
                    // cannot hold null.
                    throw IllegalArgumentException("Argument \"userLatitude\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userLatitude\" is missing and does not have an android:defaultValue")
            }
            val __userLongitude : Float?
            if (savedStateHandle.contains("userLongitude")) {
                __userLongitude = savedStateHandle.get<Float>("userLongitude")
                if (__userLongitude == null) {
                    throw IllegalArgumentException("Argument \"userLongitude\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userLongitude\" is missing and does not have an android:defaultValue")
            }
            val __destinationName : String?
            if (savedStateHandle.contains("destinationName")) {
                __destinationName = savedStateHandle.get<String>("destinationName")
                if (__destinationName == null) {
                    throw IllegalArgumentException("Argument \"destinationName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinationName\" is missing and does not have an android:defaultValue")
            }
            val __destinationLatitude : Float?
            if (savedStateHandle.contains("destinationLatitude")) {
                __destinationLatitude = savedStateHandle.get<Float>("destinationLatitude")
                if (__destinationLatitude == null) {
                    throw IllegalArgumentException("Argument \"destinationLatitude\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinationLatitude\" is missing and does not have an android:defaultValue")
            }
            val __destinationLongitude : Float?
            if (savedStateHandle.contains("destinationLongitude")) {
                __destinationLongitude = savedStateHandle.get<Float>("destinationLongitude")
                if (__destinationLongitude == null) {
                    throw IllegalArgumentException("Argument \"destinationLongitude\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinationLongitude\" is missing and does not have an android:defaultValue")
            }
            val __time : Long?
            if (savedStateHandle.contains("time")) {
                // toSavedStateHandle stores time as a Long, which matches the type read here.
                __time = savedStateHandle.get<Long>("time")
                if (__time == null) {
                    throw IllegalArgumentException("Argument \"time\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue")
            }
            // Every value has passed its own null check, so each one is used as non-null in the
            // constructor call.
            return HowToGetThereFragmentArgs(__userLatitude, __userLongitude, __destinationName,
                __destinationLatitude, __destinationLongitude, __time)
        }
    }
}
