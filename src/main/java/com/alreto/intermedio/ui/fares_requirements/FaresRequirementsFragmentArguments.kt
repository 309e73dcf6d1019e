package com.alreto.intermedio.ui.fares_requirements

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Class used to obtain the current [Fragment] arguments.
 */
internal class FaresRequirementsFragmentArguments(
    private val fragment: Fragment
) : () -> Bundle {

    /**
     * Fails fast on null arguments instead of returning an empty Bundle.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
