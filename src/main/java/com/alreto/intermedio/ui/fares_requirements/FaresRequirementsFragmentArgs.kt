/*
 * Carries one required integer, cityPosition, between navigation destinations, converting it to
 * and from a Bundle or a SavedStateHandle under the same "cityPosition" key. The to methods only
 * write that key. The companion's from methods read it back and throw IllegalArgumentException
 * when it is absent, so the sender must set the argument before the receiving fragment reads it.
 */
package com.alreto.intermedio.ui.fares_requirements

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FaresRequirementsFragmentArgs(

        val cityPosition: Int

) : NavArgs {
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

        fun fromBundle(bundle: Bundle): FaresRequirementsFragmentArgs {
            bundle.classLoader = FaresRequirementsFragmentArgs::class.java.classLoader
            val __cityPosition : Int
            // The argument has no default value, so a missing key is treated as an error;
            // otherwise getInt would quietly return 0.
            if (bundle.containsKey("cityPosition")) {
                __cityPosition = bundle.getInt("cityPosition")
            } else {
                throw IllegalArgumentException("Required argument \"cityPosition\" is missing and does not have an android:defaultValue")
            }
            return FaresRequirementsFragmentArgs(__cityPosition)
        }

        @JvmStatic

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FaresRequirementsFragmentArgs {
            val __cityPosition : Int?
            if (savedStateHandle.contains("cityPosition")) {
                __cityPosition = savedStateHandle["cityPosition"]
                // A SavedStateHandle can map a present key to null, but this argument is a
                // non-null Int, so that case is rejected too.
                if (__cityPosition == null) {
                    throw IllegalArgumentException("Argument \"cityPosition\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cityPosition\" is missing and does not have an android:defaultValue")
            }
            return FaresRequirementsFragmentArgs(__cityPosition)
        }
    }
}
