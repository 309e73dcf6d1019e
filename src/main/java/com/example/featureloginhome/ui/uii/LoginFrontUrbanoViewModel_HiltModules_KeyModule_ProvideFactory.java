/*
 * Wraps KeyModule's class-name string as a Dagger Factory that has one lazily created shared
 * instance. Its get delegates to provide, which forwards the module's value.
 */
package com.example.featureloginhome.ui.uii;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFrontUrbanoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginFrontUrbanoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so callers always receive
    // a non-null key.
    return Preconditions.checkNotNullFromProvides(LoginFrontUrbanoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginFrontUrbanoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFrontUrbanoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
