/*
 * Declares the single method through which a RegisterPasswordFragment receives its injected
 * dependencies.
 */
package com.example.featurecreatepass.ui;

public interface RegisterPasswordFragment_GeneratedInjector {
  void injectRegisterPasswordFragment(RegisterPasswordFragment registerPasswordFragment);
}
