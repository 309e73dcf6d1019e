/*
 * Builds navigation actions that carry no arguments, leading from the sign-up screen to the web
 * view, password creation and password login destinations. The action ids come from the shared
 * resources module.
 */
package com.example.featuresigup.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.example.resources.R;

public class SingUpFragmentDirections {
  private SingUpFragmentDirections() {
  }

  public static NavDirections goToWebview() {
    return new ActionOnlyNavDirections(R.id.go_to_webview);
  }

  public static NavDirections goToCreatePass() {
    return new ActionOnlyNavDirections(R.id.go_to_create_pass);
  }

  public static NavDirections goToLoginPass() {
    return new ActionOnlyNavDirections(R.id.go_to_login_pass);
  }
}
