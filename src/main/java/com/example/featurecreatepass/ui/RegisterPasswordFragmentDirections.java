/*
 * Gives the navigation actions from the register-password screen. goToConfimrToken returns
 * directions that carry only the action id from com.example.resources.R, with no arguments.
 */
package com.example.featurecreatepass.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.resources.R;

public class RegisterPasswordFragmentDirections {
  private RegisterPasswordFragmentDirections() {
  }

  public static NavDirections goToConfimrToken() {
    return new ActionOnlyNavDirections(R.id.go_to_confimr_token);
  }
}
