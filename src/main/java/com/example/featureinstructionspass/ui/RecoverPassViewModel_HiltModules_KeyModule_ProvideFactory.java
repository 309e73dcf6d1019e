/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the view model's key name after a non-null check. create returns one shared instance, held in a
 * nested holder class that is initialized on first access.
 */
package com.example.featureinstructionspass.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoverPassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoverPassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecoverPassViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecoverPassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverPassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
