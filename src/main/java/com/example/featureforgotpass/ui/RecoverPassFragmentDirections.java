/*
 * Supplies navigation directions from this screen. goToInstructions returns a new action with no
 * arguments, using the go_to_instructions id from com.example.resources.R.
 */
package com.example.featureforgotpass.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.resources.R;

public class RecoverPassFragmentDirections {
  private RecoverPassFragmentDirections() {
  }

  public static NavDirections goToInstructions() {
    return new ActionOnlyNavDirections(R.id.go_to_instructions);
  }
}
