/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the view model's key name after a non-null check. create returns one shared instance, held in a
 * nested holder class that is initialized on first access.
 */
package com.example.featuredeleteaccountsfinx.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountViewModelCS_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountViewModelCS_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteAccountViewModelCS_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteAccountViewModelCS_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModelCS_HiltModules_KeyModule_ProvideFactory();
  }
}
