/*
 * Supplies a navigation action that takes no arguments and leads from the password screen to
 * forgot-password. The action id comes from the shared resources module.
 */
package com.example.featurepasslogin.ui.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.resources.R;

public class LoginPasswordFragmentDirections {
  private LoginPasswordFragmentDirections() {
  }

  public static NavDirections goToForgotPass() {
    return new ActionOnlyNavDirections(R.id.go_to_forgot_pass);
  }
}
