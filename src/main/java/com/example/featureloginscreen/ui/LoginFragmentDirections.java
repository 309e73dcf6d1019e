/*
 * Builds navigation actions that take no arguments, leading from the login screen to the password
 * and signup destinations. The action ids come from the shared resources module.
 */
package com.example.featureloginscreen.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.resources.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  public static NavDirections goToPass() {
    return new ActionOnlyNavDirections(R.id.go_to_pass);
  }

  public static NavDirections goToSignup() {
    return new ActionOnlyNavDirections(R.id.go_to_signup);
  }
}
