/*
 * Supplies a fragment's arguments Bundle as a function value, throwing IllegalStateException when
 * the fragment has no arguments set.
 */
package com.alreto.intermedio.ui.type_of_payment

import android.os.Bundle
import androidx.fragment.app.Fragment

 internal class FragmentArgumentsBundleProvider(
    private val thisNavArgs:Fragment
) :()  -> Bundle{
    override fun invoke(): Bundle {
        val result=thisNavArgs.arguments
        return result
            ?:throw IllegalStateException("Fragment $thisNavArgs has null arguments")
    }

}
