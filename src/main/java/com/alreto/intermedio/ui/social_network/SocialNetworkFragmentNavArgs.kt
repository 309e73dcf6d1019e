/*
 * Supplies a fragment's arguments Bundle on demand as a function, throwing IllegalStateException
 * when the fragment has no arguments.
 */
package com.alreto.intermedio.ui.social_network

import android.os.Bundle

import androidx.fragment.app.Fragment

class SocialNetworkFragmentNavArgs(
  private val fragment: Fragment
) : () -> Bundle {
  override operator fun invoke(): Bundle {
    val fragmentArguments = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    return fragmentArguments
  }
}
