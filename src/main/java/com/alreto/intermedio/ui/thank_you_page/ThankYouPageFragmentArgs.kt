/*
 * Carries the thank-you page's three float amounts and its reference string. It converts them to
 * and from a Bundle or a SavedStateHandle under the same four keys. The to-methods write every
 * field. The from-methods read each key back and throw IllegalArgumentException when a key is
 * absent or its value is null, so a bad container fails loudly instead of producing defaults.
 */
package com.alreto.intermedio.ui.thank_you_page

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ThankYouPageFragmentArgs(
        val giftBalance: Float,
        val finalBalance: Float,
        val amountSelected: Float,
        val reference: String
) : NavArgs {
    /**
     * The key strings written here must match the ones fromBundle reads, or a round trip will
     * throw for the missing key.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("giftBalance", this.giftBalance)
        result.putFloat("finalBalance", this.finalBalance)
        result.putFloat("amountSelected", this.amountSelected)
        result.putString("reference", this.reference)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("giftBalance", this.giftBalance)
        result.set("finalBalance", this.finalBalance)
        result.set("amountSelected", this.amountSelected)
        result.set("reference", this.reference)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThankYouPageFragmentArgs {
            // The bundle uses this class's loader when it unparcels its contents.
            bundle.setClassLoader(ThankYouPageFragmentArgs::class.java.classLoader)
            val giftBalance : Float
            // The containsKey check is needed because getFloat returns 0f for a missing key.
            // Without it, an absent giftBalance would be indistinguishable from a real balance of
            // 0.
            if (bundle.containsKey("giftBalance")) {
                giftBalance = bundle.getFloat("giftBalance")
            } else {
                throw IllegalArgumentException("Required argument \"giftBalance\" is missing and does not have an android:defaultValue")
            }
            val finalBalance : Float
            if (bundle.containsKey("finalBalance")) {
                finalBalance = bundle.getFloat("finalBalance")
            } else {
                throw IllegalArgumentException("Required argument \"finalBalance\" is missing and does not have an android:defaultValue")
            }
            val amountSelected : Float
            if (bundle.containsKey("amountSelected")) {
                amountSelected = bundle.getFloat("amountSelected")
            } else {
                throw IllegalArgumentException("Required argument \"amountSelected\" is missing and does not have an android:defaultValue")
            }
            // The variable is nullable because getString may return null even when the key exists.
            // That case is rejected separately from a missing key.
            val reference : String?
            if (bundle.containsKey("reference")) {
                reference = bundle.getString("reference")
                if (reference == null) {
                    throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue")
            }
            // After the null check, reference is smart-cast to String, which the non-null
            // constructor parameter requires.
            return ThankYouPageFragmentArgs(giftBalance, finalBalance, amountSelected,
                    reference)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ThankYouPageFragmentArgs {
            // Values from the handle come back as nullable. A key that is present but holds null
            // is therefore rejected with its own message, distinct from the missing-key error.
            val giftBalance : Float?
            if (savedStateHandle.contains("giftBalance")) {
                giftBalance = savedStateHandle["giftBalance"]
                if (giftBalance == null) {
                    throw IllegalArgumentException("Argument \"giftBalance\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftBalance\" is missing and does not have an android:defaultValue")
            }
            val finalBalance : Float?
            if (savedStateHandle.contains("finalBalance")) {
                finalBalance = savedStateHandle["finalBalance"]
                if (finalBalance == null) {
                    throw IllegalArgumentException("Argument \"finalBalance\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"finalBalance\" is missing and does not have an android:defaultValue")
            }
            val amountSelected : Float?
            if (savedStateHandle.contains("amountSelected")) {
                amountSelected = savedStateHandle["amountSelected"]
                if (amountSelected == null) {
                    throw IllegalArgumentException("Argument \"amountSelected\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amountSelected\" is missing and does not have an android:defaultValue")
            }
            val reference : String?
            if (savedStateHandle.contains("reference")) {
                reference = savedStateHandle["reference"]
                if (reference == null) {
                    throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue")
            }
            // Each nullable local has passed a null check, so all four are smart-cast to non-null
            // types for the constructor.
            return ThankYouPageFragmentArgs(giftBalance, finalBalance, amountSelected,
                    reference)
        }
    }
}
