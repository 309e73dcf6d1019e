/*
 * Dagger factory that supplies the key string from
 * MainActivityViewmModel_HiltModules.KeyModule.provide. Both get and the static provide go through
 * checkNotNullFromProvides, which rejects a null result. create returns one shared instance held
 * by the lazily loaded holder class.
 */
package com.example.librarynavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityViewmModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainActivityViewmModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainActivityViewmModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainActivityViewmModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityViewmModel_HiltModules_KeyModule_ProvideFactory();
  }
}
