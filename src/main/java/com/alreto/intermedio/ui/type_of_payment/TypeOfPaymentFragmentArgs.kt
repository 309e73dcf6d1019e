/*
 * Holds the two required navigation arguments for the payment-type screen, amount and uidCard. It
 * converts them to and from a Bundle or a SavedStateHandle under the same string keys. The to
 * methods write both keys; the from factories read them back and throw IllegalArgumentException on
 * a missing key or a null value. A toBundle/fromBundle round trip therefore gives an equal
 * instance.
 */
package com.alreto.intermedio.ui.type_of_payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TypeOfPaymentFragmentArgs(
    val amount: Int,
    val uidCard: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("amount", this.amount)
        result.putString("uidCard", this.uidCard)
        return result
    }

    /**
     * The keys written here must match those fromSavedStateHandle reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("amount", this.amount)
        result.set("uidCard", this.uidCard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TypeOfPaymentFragmentArgs {
            // The bundle uses this class loader when it unparcels its stored values.
            bundle.classLoader = TypeOfPaymentFragmentArgs::class.java.classLoader
            val amount : Int
            // getInt returns 0 for an absent key, so containsKey is what tells a missing amount
            // apart from a real 0.
            if (bundle.containsKey("amount")) {
                amount = bundle.getInt("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val uidCard : String?
            if (bundle.containsKey("uidCard")) {
                uidCard = bundle.getString("uidCard")
                // A key that is present but mapped to null, as after putString("uidCard", null),
                // is rejected rather than passed into the non-null field.
                if (uidCard == null) {
                    throw IllegalArgumentException("Argument \"uidCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uidCard\" is missing and does not have an android:defaultValue")
            }
            return TypeOfPaymentFragmentArgs(amount, uidCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TypeOfPaymentFragmentArgs {
            val amount : Int?
            if (savedStateHandle.contains("amount")) {
                // The value is read as Int?, so a stored null is caught by the check below instead
                // of failing when unboxed.
                amount = savedStateHandle["amount"]
                if (amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val uidCard : String?
            if (savedStateHandle.contains("uidCard")) {
                uidCard = savedStateHandle["uidCard"]
                if (uidCard == null) {
                    throw IllegalArgumentException("Argument \"uidCard\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uidCard\" is missing and does not have an android:defaultValue")
            }
            return TypeOfPaymentFragmentArgs(amount, uidCard)
        }
    }
}
