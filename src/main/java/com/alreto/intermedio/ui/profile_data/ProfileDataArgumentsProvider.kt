/*
 * Supplies a fragment's arguments Bundle on each call, throwing IllegalStateException when the
 * fragment has none set.
 */
package com.alreto.intermedio.ui.profile_data

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ProfileDataArgumentsProvider(private val fragment: Fragment) : () -> Bundle
{
    override fun invoke(): Bundle
    {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
