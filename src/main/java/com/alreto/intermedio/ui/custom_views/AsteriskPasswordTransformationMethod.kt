/*
 * Masks password text by presenting a view over the source in which every character reads as '*'
 * while the length follows the source.
 */
package com.alreto.intermedio.ui.custom_views

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return PasswordCharSequence(source!!)
    }

    private inner class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {
        /**
         * Reads the source's length on each call, so edits to the text show up as more or fewer
         * asterisks.
         */
        override val length: Int
            get() = mSource.length

        override fun get(index: Int): Char {
            return '*'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return mSource.subSequence(startIndex, endIndex)
        }
    }
}
