/*
 * Supplies LoginFrontUrbanoViewModel instances through one shared factory that needs no
 * dependencies, and both get and newInstance build a fresh view model on each call.
 */
package com.example.featureloginhome.ui.uii;

import dagger.internal.Factory;

public final class LoginFrontUrbanoViewModel_Factory implements Factory<LoginFrontUrbanoViewModel> {
  @Override
  public LoginFrontUrbanoViewModel get() {
    return newInstance();
  }

  public static LoginFrontUrbanoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginFrontUrbanoViewModel newInstance() {
    return new LoginFrontUrbanoViewModel();
  }

  /**
   * This holder creates the shared factory only when create first reads INSTANCE, because JVM
   * class initialization runs once.
   */
  private static final class InstanceHolder {
    private static final LoginFrontUrbanoViewModel_Factory INSTANCE = new LoginFrontUrbanoViewModel_Factory();
  }
}
