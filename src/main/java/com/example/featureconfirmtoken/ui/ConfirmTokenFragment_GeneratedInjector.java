/*
 * Declares the single method through which a ConfirmTokenFragment receives its injected
 * dependencies.
 */
package com.example.featureconfirmtoken.ui;

public interface ConfirmTokenFragment_GeneratedInjector {
  void injectConfirmTokenFragment(ConfirmTokenFragment confirmTokenFragment);
}
