/*
 * Carries the one required argument of the recovery-successful screen, the e-mail address, into
 * and out of a Bundle under the key "email". toBundle and fromBundle must keep that key the same.
 */
package com.alreto.intermedio.ui.password_recovery_successful

import android.os.Bundle
import androidx.navigation.NavArgs

/** The address the recovery e-mail went to, as PasswordRecoveryFragmentDirections passes it. */
data class PasswordRecoverySuccessfulFragmentArgs(val email: String) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordRecoverySuccessfulFragmentArgs {
      bundle.setClassLoader(PasswordRecoverySuccessfulFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null both throw IllegalArgumentException, so a parsed
      // email is never null.
      if (!bundle.containsKey("email")) {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val email = bundle.getString("email")
        ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      return PasswordRecoverySuccessfulFragmentArgs(email)
    }
  }
}
