/*
 * Hands the key string from RegisterPasswordViewModel_HiltModules.KeyModule to Dagger as a Factory
 * of String. The factory is stateless, so create() always returns the single holder instance. Both
 * get() and provide() delegate to KeyModule.provide() and pass its value through a non-null check.
 */
package com.example.featurecreatepass.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegisterPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterPasswordViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM creates this lazily and thread-safely on the first call to create().
  private static final class InstanceHolder {
    private static final RegisterPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
