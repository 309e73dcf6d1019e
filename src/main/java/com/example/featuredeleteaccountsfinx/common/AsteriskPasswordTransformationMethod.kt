/*
 * Masks displayed text with one asterisk per source character, keeping the length so that offsets
 * still match. subSequence returns the source's own characters, and a null source throws
 * NullPointerException.
 */
package com.example.featuredeleteaccountsfinx.common

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod: PasswordTransformationMethod() {

    private inner class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {
        override val length: Int
            get() = mSource.length

        override fun get(index: Int): Char = '*'

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = mSource.subSequence(startIndex, endIndex)
    }

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence = PasswordCharSequence(source!!)
}
