/*
 * Wraps KeyModule's class-name string as a Dagger Factory that has one lazily created shared
 * instance. The value passes through a null check before it is returned.
 */
package com.example.featurepasslogin.ui.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the instance until create first touches INSTANCE.
     */
    private static final LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
