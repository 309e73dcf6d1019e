/*
 * Hands the key string from ConfirmTokenViewModel_HiltModules.KeyModule to Dagger as a Factory of
 * String. The factory has no state, so create() always returns the one instance in InstanceHolder.
 * Both get() and provide() end in KeyModule.provide(), and its result passes through a non-null
 * check.
 */
package com.example.featureconfirmtoken.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConfirmTokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmTokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfirmTokenViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM builds INSTANCE lazily and thread-safely the first time create() touches this holder
  // class.
  private static final class InstanceHolder {
    private static final ConfirmTokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmTokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
