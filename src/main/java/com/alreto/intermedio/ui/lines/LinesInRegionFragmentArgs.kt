/*
 * Holds the two required arguments of the lines-in-region screen, a line macro id and a region
 * name, and copies them to and from a Bundle or a SavedStateHandle under the keys "id_line_macro"
 * and "regionName". The to- methods write both keys, and the from- factories read them back,
 * throwing IllegalArgumentException when a key is absent or its value is null. Writers and readers
 * must use the same key strings, so renaming a key in one method means renaming it in its
 * counterpart.
 */
package com.alreto.intermedio.ui.lines

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LinesInRegionFragmentArgs(
    val idLineMacro: Int,
    val regionName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id_line_macro", this.idLineMacro)
        result.putString("regionName", this.regionName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("id_line_macro", this.idLineMacro)
        result.set("regionName", this.regionName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinesInRegionFragmentArgs {
            bundle.setClassLoader(LinesInRegionFragmentArgs::class.java.classLoader)
            val __idLineMacro : Int
            // The containsKey check is needed because getInt returns 0 for an absent key, so a
            // missing id would otherwise pass silently as line macro 0.
            if (bundle.containsKey("id_line_macro")) {
                __idLineMacro = bundle.getInt("id_line_macro")
            } else {
                throw IllegalArgumentException("Required argument \"id_line_macro\" is missing and does not have an android:defaultValue")
            }
            val __regionName : String?
            if (bundle.containsKey("regionName")) {
                __regionName = bundle.getString("regionName")
                // getString returns null for a stored null or a value of another type, so a
                // present key can still break the non-null contract of regionName.
                if (__regionName == null) {
                    throw IllegalArgumentException("Argument \"regionName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"regionName\" is missing and does not have an android:defaultValue")
            }
            return LinesInRegionFragmentArgs(__idLineMacro, __regionName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LinesInRegionFragmentArgs {
            val __idLineMacro : Int?
            if (savedStateHandle.contains("id_line_macro")) {
                __idLineMacro = savedStateHandle["id_line_macro"]
                // A handle can map a present key to null, and idLineMacro is a non-null Int, so
                // contains alone does not guarantee a usable value.
                if (__idLineMacro == null) {
                    throw IllegalArgumentException("Argument \"id_line_macro\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id_line_macro\" is missing and does not have an android:defaultValue")
            }
            val __regionName : String?
            if (savedStateHandle.contains("regionName")) {
                __regionName = savedStateHandle["regionName"]
                if (__regionName == null) {
                    throw IllegalArgumentException("Argument \"regionName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"regionName\" is missing and does not have an android:defaultValue")
            }
            return LinesInRegionFragmentArgs(__idLineMacro, __regionName)
        }
    }
}
