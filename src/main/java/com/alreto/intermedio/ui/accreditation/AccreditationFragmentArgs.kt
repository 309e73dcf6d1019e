/*
 * Carries the accreditation screen's two arguments, a reference string and an Amount float, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "reference" and
 * "Amount". The to methods write both values into a new container. The from factories read them
 * back and throw IllegalArgumentException when a key is absent or reference is null, so both keys
 * must be supplied. The keys are case-sensitive, so "Amount" with a capital A must match on the
 * writing and reading sides.
 */
package com.alreto.intermedio.ui.accreditation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccreditationFragmentArgs(
    val reference: String,
    val Amount: Float
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("reference", this.reference)
        result.putFloat("Amount", this.Amount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("reference", this.reference)
        result.set("Amount", this.Amount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccreditationFragmentArgs {
            // Sets the class loader before any read, so that parcelled values are unmarshalled
            // with this app's loader.
            bundle.classLoader = AccreditationFragmentArgs::class.java.classLoader
            val __reference : String?
            if (bundle.containsKey("reference")) {
                __reference = bundle.getString("reference")
                if (__reference == null) {
                    throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue")
            }
            val __Amount : Float
            if (bundle.containsKey("Amount")) {
                // Bundle.getFloat falls back to 0.0f when the stored value is not a float, so a
                // wrongly typed Amount reads as 0.0f here instead of failing.
                __Amount = bundle.getFloat("Amount")
            } else {
                throw IllegalArgumentException("Required argument \"Amount\" is missing and does not have an android:defaultValue")
            }
            return AccreditationFragmentArgs(__reference, __Amount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccreditationFragmentArgs {
            val __reference : String?
            if (savedStateHandle.contains("reference")) {
                __reference = savedStateHandle["reference"]
                if (__reference == null) {
                    throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue")
            }
            val __Amount : Float?
            if (savedStateHandle.contains("Amount")) {
                // Unlike the Bundle path, a SavedStateHandle can hold an explicit null, so that
                // case is rejected below; after the check the value is smart-cast to Float.
                __Amount = savedStateHandle["Amount"]
                if (__Amount == null) {
                    throw IllegalArgumentException("Argument \"Amount\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"Amount\" is missing and does not have an android:defaultValue")
            }
            return AccreditationFragmentArgs(__reference, __Amount)
        }
    }
}
