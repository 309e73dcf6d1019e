/*
 * Carries the three arguments a stop screen needs (stop id, line id and route id) and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "id_stop", "id_line" and
 * "idRoute". The to-methods write all three values. The from-methods read them back and throw
 * IllegalArgumentException when any key is absent or the route is null, so a built instance always
 * holds every value. StopsFragmentDirections writes these same keys, so its bundle reads back here
 * unchanged.
 */
package com.alreto.intermedio.ui.stops

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StopFragmentArgs(
    val idStop: Int,
    val idLine: Int,
    val idRoute: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("id_stop", this.idStop)
        __result.putInt("id_line", this.idLine)
        __result.putString("idRoute", this.idRoute)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("id_stop", this.idStop)
        __result.set("id_line", this.idLine)
        __result.set("idRoute", this.idRoute)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StopFragmentArgs {
            // Set before any read, so values unpacked from the bundle are resolved with this
            // class's loader.
            bundle.setClassLoader(StopFragmentArgs::class.java.classLoader)
            val __idStop : Int
            // The containsKey check matters because getInt returns 0 for a missing key; without it
            // a missing stop would silently become stop 0.
            if (bundle.containsKey("id_stop")) {
                __idStop = bundle.getInt("id_stop")
            } else {
                throw IllegalArgumentException(
                        "Required argument \"id_stop\" is missing and does not have an android:defaultValue")
            }
            val __idLine : Int
            if (bundle.containsKey("id_line")) {
                __idLine = bundle.getInt("id_line")
            } else {
                throw IllegalArgumentException(
                        "Required argument \"id_line\" is missing and does not have an android:defaultValue")
            }
            val __idRoute : String?
            if (bundle.containsKey("idRoute")) {
                __idRoute = bundle.getString("idRoute")
                // getString can still give null when the key is present but holds null, so
                // presence alone does not prove a usable route id.
                if (__idRoute == null) {
                    throw IllegalArgumentException(
                            "Argument \"idRoute\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"idRoute\" is missing and does not have an android:defaultValue")
            }
            return StopFragmentArgs(__idStop, __idLine, __idRoute)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StopFragmentArgs {
            val __idStop : Int?
            if (savedStateHandle.contains("id_stop")) {
                // The handle returns an untyped nullable value, so a key stored with null passes
                // contains() but fails here. For example, a handle with id_stop=5 and id_line=2
                // but no idRoute passes the first two checks and fails only at the third.
                __idStop = savedStateHandle["id_stop"]
                if (__idStop == null) {
                    throw IllegalArgumentException("Argument \"id_stop\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"id_stop\" is missing and does not have an android:defaultValue")
            }
            val __idLine : Int?
            if (savedStateHandle.contains("id_line")) {
                __idLine = savedStateHandle["id_line"]
                if (__idLine == null) {
                    throw IllegalArgumentException("Argument \"id_line\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"id_line\" is missing and does not have an android:defaultValue")
            }
            val __idRoute : String?
            if (savedStateHandle.contains("idRoute")) {
                __idRoute = savedStateHandle["idRoute"]
                if (__idRoute == null) {
                    throw IllegalArgumentException(
                            "Argument \"idRoute\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException(
                        "Required argument \"idRoute\" is missing and does not have an android:defaultValue")
            }
            return StopFragmentArgs(__idStop, __idLine, __idRoute)
        }
    }
}
