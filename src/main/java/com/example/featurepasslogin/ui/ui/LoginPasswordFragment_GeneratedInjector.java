/*
 * Declares the injection call that supplies a LoginPasswordFragment with its dependencies.
 */
package com.example.featurepasslogin.ui.ui;

public interface LoginPasswordFragment_GeneratedInjector {
  void injectLoginPasswordFragment(LoginPasswordFragment loginPasswordFragment);
}
