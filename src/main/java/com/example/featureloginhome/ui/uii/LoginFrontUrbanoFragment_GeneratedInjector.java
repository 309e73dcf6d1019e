/*
 * Declares the injection call that supplies a LoginFrontUrbanoFragment with its dependencies.
 */
package com.example.featureloginhome.ui.uii;

public interface LoginFrontUrbanoFragment_GeneratedInjector {
  void injectLoginFrontUrbanoFragment(LoginFrontUrbanoFragment loginFrontUrbanoFragment);
}
